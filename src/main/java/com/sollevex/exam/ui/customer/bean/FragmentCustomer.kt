package com.sollevex.exam.ui.customer.bean

/**
 * Same envelope as CustomerBean, but Response holds one FragmentCustomerResponse object.
 */
data class FragmentCustomer(
    val Message: String,
    val Response: FragmentCustomerResponse,
    val Status: Int,
    val Success: Boolean
)
