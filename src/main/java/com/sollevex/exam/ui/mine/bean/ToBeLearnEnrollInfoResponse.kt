package com.sollevex.exam.ui.mine.bean

/**
 * All fields are non-nullable, and as a data class its equality compares every one of them.
 */
data class ToBeLearnEnrollInfoResponse(
    val AgencyInfoID: Int,
    val AgencyName: String,
    val HandsOn: Boolean,
    val IsChange: Boolean,
    val OffLine: Boolean,
    val Online: Boolean,
    val QualifiedLineDuration: Double,
    val RealityLearnDuration: Double,
    val StationCode: String,
    val StationID: Int,
    val StationName: String,
    val TradeCode: String,
    val TradeID: Int,
    val TradeName: String,
    val WebUrl: String
)
