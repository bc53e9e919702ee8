package com.sollevex.exam.ui.home.bean

/**
 * Wraps Response with Success, Status and Message, all declared non-null.
 */
data class ExamItemsBean(
    val Message: String,
    val Response: ExamItemsBeanResponse,
    val Status: Int,
    val Success: Boolean
)
