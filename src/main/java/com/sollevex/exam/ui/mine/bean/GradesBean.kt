/*
 * Pairs a single grades payload with a message, status code and success flag.
 */
package com.sollevex.exam.ui.mine.bean

data class GradesBean(
    val message: String,
    val response: GradesResponse,
    val status: Int,
    val success: Boolean
)
