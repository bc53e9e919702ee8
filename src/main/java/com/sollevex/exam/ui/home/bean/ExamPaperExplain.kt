package com.sollevex.exam.ui.home.bean

/**
 * Status, Success and Message describe the outcome; Response holds the paper's counts and scores.
 */
data class ExamPaperExplain(
    val Message: String,
    val Response: ExamPaperExplainResponse,
    val Status: Int,
    val Success: Boolean
)
