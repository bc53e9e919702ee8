/*
 * Wraps an ExplainResponse with a status code, a success flag and a message.
 */
package com.sollevex.exam.ui.home.bean

data class ProjectExplain(
    val message: String,
    val response: ExplainResponse,
    val status: Int,
    val success: Boolean
)
