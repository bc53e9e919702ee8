/*
 * Envelope pairing status, success flag and message with one JoinStudentExamineeResponse.
 */
package com.sollevex.exam.ui.home.bean

data class JoinStudentExamineeExam(
    val message: String,
    val response: JoinStudentExamineeResponse,
    val status: Int,
    val success: Boolean
)
