package com.sollevex.exam.ui.mine.bean

import java.io.Serializable

/**
 * Serializable works with default Java serialization because every property is a String, Int or
 * Boolean; adding a property of a non-Serializable type would make serializing it fail.
 */
data class ToBeExamEnrollResponse(
    val BackgroundImgUrl: String,
    val EnrollBeginTime: String,
    val EnrollEndTime: String,
    val ExamBeginTime: String,
    val ExamEndTime: String,
    val ExamEnrollInfoID: Int,
    val ExamPlace: String,
    val ExamProcedure: String,
    val ExamProjectInfoID: Int,
    val ExamProjectName: String,
    val ExamProjectNotes: String,
    val ExamProjectNumber: String,
    val IdType: Int,
    val IsPay: Int,
    val IsVerification: Boolean,
    val PayAmount: Int,
    val StationCode: String,
    val StationID: Int,
    val StationName: String,
    val StationNotes: String,
    val TradeCode: String,
    val TradeID: Int,
    val TradeName: String,
    val TradeNotes: String,
    val TypeName: String
):Serializable
