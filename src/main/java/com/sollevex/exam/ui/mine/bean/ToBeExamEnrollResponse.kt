/*
 * Holds one exam enrollment record as flat read-only values covering the exam project, station,
 * trade, enrollment and exam times, place and payment, with no logic of its own.
 */
package com.sollevex.exam.ui.mine.bean

import java.io.Serializable

/**
 * Times stay unparsed strings; Serializable works because every property type here (String, Int,
 * Boolean) is itself serializable.
 */
data class ToBeExamEnrollResponse(
    val backgroundImgUrl: String,
    val enrollBeginTime: String,
    val enrollEndTime: String,
    val examBeginTime: String,
    val examEndTime: String,
    val examEnrollInfoID: Int,
    val examPlace: String,
    val examProcedure: String,
    val examProjectInfoID: Int,
    val examProjectName: String,
    val examProjectNotes: String,
    val examProjectNumber: String,
    val idType: Int,
    val isPay: Int,
    val isVerification: Boolean,
    val payAmount: Int,
    val stationCode: String,
    val stationID: Int,
    val stationName: String,
    val stationNotes: String,
    val tradeCode: String,
    val tradeID: Int,
    val tradeName: String,
    val tradeNotes: String,
    val typeName: String
):Serializable
