/*
 * Flat record for one industry entry, with flags and sort order.
 */
package com.sollevex.exam.ui.home.bean

/**
 * remarks, reservedFieldString and subordinateDataDictionays are typed Any, so their contents have
 * no fixed shape here.
 */
data class JobIndustryResponse(
    val code: String,
    val content: String,
    val createTime: String,
    val createUserID: Int,
    val dataType: Int,
    val iD: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val isRelation: Boolean,
    val name: String,
    val organizationInfoID: Int,
    val remarks: Any,
    val reservedFieldInt: Double,
    val reservedFieldString: Any,
    val sortNo: Int,
    val subordinateDataDictionays: Any,
    val tradeType: Int
)
