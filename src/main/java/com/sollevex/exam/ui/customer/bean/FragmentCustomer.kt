/*
 * Response envelope that carries a single FragmentCustomerResponse along with message, status and
 * success.
 */
package com.sollevex.exam.ui.customer.bean

data class FragmentCustomer(
    val message: String,
    val response: FragmentCustomerResponse,
    val status: Int,
    val success: Boolean
)
