/*
 * Wraps a cancel-enrollment reply's status, success flag and message around its response payload.
 */
package com.sollevex.exam.ui.mine.bean

data class CancelStudentEnrollInfo(
    val message: String,
    val response: CancelStudentEnrollInfoResponse,
    val status: Int,
    val success: Boolean
)
