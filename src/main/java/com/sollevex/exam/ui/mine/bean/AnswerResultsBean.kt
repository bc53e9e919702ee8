/*
 * Wraps one AnswerResultsResponse payload with a message, status code and success flag.
 */
package com.sollevex.exam.ui.mine.bean

data class AnswerResultsBean(
    val message: String,
    val response: AnswerResultsResponse,
    val status: Int,
    val success: Boolean
)
