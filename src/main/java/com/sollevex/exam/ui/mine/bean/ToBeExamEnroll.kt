package com.sollevex.exam.ui.mine.bean

/**
 * Response is non-nullable, so it is required at construction whatever Success holds.
 */
data class ToBeExamEnroll(
    val Message: Any,
    val Response: ToBeExamEnrollResponse,
    val Status: Int,
    val Success: Boolean
)
