package com.sollevex.exam.ui.mine.bean

/**
 * Envelope around one result; Status, Success and Message sit beside Response.
 */
data class AnswerResultsBean(
    val Message: String,
    val Response: AnswerResultsResponse,
    val Status: Int,
    val Success: Boolean
)
