package com.sollevex.exam.ui.customer.bean

/**
 * Paging wrapper around a list of FragmentCustomerData items.
 */
data class FragmentCustomerResponse(
    val Data: List<FragmentCustomerData>,
    val DataCount: Int,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
