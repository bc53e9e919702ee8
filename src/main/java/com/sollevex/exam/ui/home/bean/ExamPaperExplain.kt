/*
 * Envelope that pairs an exam paper explanation with a status code, success flag and message.
 */
package com.sollevex.exam.ui.home.bean

data class ExamPaperExplain(
    val message: String,
    val response: ExamPaperExplainResponse,
    val status: Int,
    val success: Boolean
)
