package com.sollevex.exam.ui.home.bean

/**
 * Remarks, ReservedFieldString and SubordinateDataDictionays are typed Any, so callers must check
 * or cast them before use.
 */
data class JobIndustryResponse(
    val Code: String,
    val Content: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val DataType: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsRelation: Boolean,
    val Name: String,
    val OrganizationInfoID: Int,
    val Remarks: Any,
    val ReservedFieldInt: Double,
    val ReservedFieldString: Any,
    val SortNo: Int,
    val SubordinateDataDictionays: Any,
    val TradeType: Int
)
