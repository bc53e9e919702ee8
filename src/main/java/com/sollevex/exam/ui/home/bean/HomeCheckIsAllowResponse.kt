package com.sollevex.exam.ui.home.bean

/**
 * IsExemptTrain is an Int, unlike the Boolean Is flags; AgencyInfoId is typed Any.
 */
data class HomeCheckIsAllowResponse(
    val AgencyInfoId: Any,
    val Code: Int,
    val ExamEnrollInfoID: Int,
    val IdType: Int,
    val IsExamEnroll: Boolean,
    val IsExemptTrain: Int,
    val IsVerification: Boolean,
    val StationID: Int,
    val StationName: String,
    val TradeID: Int,
    val TradeName: String,
    val TypeName: String,
    val StationCode: String,
    val TradeCode: String
)
