package com.sollevex.exam.ui.mine.bean

/**
 * Every property is non-nullable, so each value, even an empty string, must be supplied when
 * constructing.
 */
data class EnrollInfoByIdNumber(
    val EnrollId: Int,
    val IsEnroll: Boolean,
    val Name: String,
    val PhoneNumber: String,
    val SocialUnitID: Int,
    val StationId: Int,
    val TradeId: Int,
    val TradeName: String,
    val UnitName: String,
    val StationName: String,
    val ExemptTrainCount: Int,
)
