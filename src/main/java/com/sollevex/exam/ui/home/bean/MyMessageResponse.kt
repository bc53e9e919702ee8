/*
 * Wraps one page of MyMessageData items together with its paging counts.
 */
package com.sollevex.exam.ui.home.bean

data class MyMessageResponse(
    val data: List<MyMessageData>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
)
