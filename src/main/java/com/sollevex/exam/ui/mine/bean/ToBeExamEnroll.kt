/*
 * Wraps an enrollment result with a status code, success flag, untyped message and response
 * payload.
 */
package com.sollevex.exam.ui.mine.bean

data class ToBeExamEnroll(
    val message: Any,
    val response: ToBeExamEnrollResponse,
    val status: Int,
    val success: Boolean
)
