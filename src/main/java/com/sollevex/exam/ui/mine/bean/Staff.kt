/*
 * Holds one staff record as an immutable value, with generated equals, hashCode and copy.
 */
package com.sollevex.exam.ui.mine.bean

/**
 * Fields typed Any have no specific type, so readers must check their runtime type before use.
 */
data class Staff(
    val cardNo: String,
    val cerNo: Any,
    val createTime: String,
    val createUserID: Any,
    val iD: Any,
    val identityId: Int,
    val isDeleted: Any,
    val isFill: Boolean,
    val isOurUnit: Boolean,
    val name: String,
    val phoneNumber: String,
    val resourceType: Any,
    val stationId: Int,
    val stationName: String,
    val status: Int,
    val tradeID: Int,
    val tradeName: String
)
