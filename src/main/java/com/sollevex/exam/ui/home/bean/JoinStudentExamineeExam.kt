package com.sollevex.exam.ui.home.bean

/**
 * Envelope whose Response is a single non-null object, not a list.
 */
data class JoinStudentExamineeExam(
    val Message: String,
    val Response: JoinStudentExamineeResponse,
    val Status: Int,
    val Success: Boolean
)
