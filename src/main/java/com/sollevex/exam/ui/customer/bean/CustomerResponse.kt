/*
 * One record in a CustomerBean list, holding an id, a type name, creation details and flags.
 */
package com.sollevex.exam.ui.customer.bean

data class CustomerResponse(
    val createTime: String,
    val createUserID: Int,
    val iD: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val remarks: Any,
    val typeName: String
)
