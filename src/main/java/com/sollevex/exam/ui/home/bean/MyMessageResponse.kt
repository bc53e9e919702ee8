package com.sollevex.exam.ui.home.bean

/**
 * Data is non-null, so an empty page arrives as an empty list, not null.
 */
data class MyMessageResponse(
    val Data: List<MyMessageData>,
    val DataCount: Int,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
