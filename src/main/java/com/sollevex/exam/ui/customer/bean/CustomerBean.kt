/*
 * Response envelope that holds a list of CustomerResponse records along with message, status and
 * success.
 */
package com.sollevex.exam.ui.customer.bean

data class CustomerBean(
    val message: String,
    val response: MutableList<CustomerResponse>,
    val status: Int,
    val success: Boolean
)
