package com.sollevex.exam.ui.mine.bean

/**
 * Fields typed Any accept any non-null value, so callers must check or cast their type before use.
 */
data class Staff(
    val CardNo: String,
    val CerNo: Any,
    val CreateTime: String,
    val CreateUserID: Any,
    val ID: Any,
    val IdentityId: Int,
    val IsDeleted: Any,
    val IsFill: Boolean,
    val IsOurUnit: Boolean,
    val Name: String,
    val PhoneNumber: String,
    val ResourceType: Any,
    val StationId: Int,
    val StationName: String,
    val Status: Int,
    val TradeID: Int,
    val TradeName: String
)
