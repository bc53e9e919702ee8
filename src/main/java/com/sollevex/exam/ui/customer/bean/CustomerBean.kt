package com.sollevex.exam.ui.customer.bean

/**
 * Envelope with Status and Success flags around a list of CustomerResponse records.
 */
data class CustomerBean(
    val Message: String,
    val Response: MutableList<CustomerResponse>,
    val Status: Int,
    val Success: Boolean
)
