/*
 * Wraps one page of FragmentCustomerData entries with the total counts, page index and page size.
 */
package com.sollevex.exam.ui.customer.bean

data class FragmentCustomerResponse(
    val data: List<FragmentCustomerData>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
)
