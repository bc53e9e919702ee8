package com.sollevex.exam.ui.customer.bean

/**
 * Remarks is typed Any, so its content has no fixed shape here.
 */
data class CustomerResponse(
    val CreateTime: String,
    val CreateUserID: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val Remarks: Any,
    val TypeName: String
)
