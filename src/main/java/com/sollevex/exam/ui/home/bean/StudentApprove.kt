/*
 * Wraps a StudentApproveResponse payload together with a message, an integer status and a success
 * flag.
 */
package com.sollevex.exam.ui.home.bean

data class StudentApprove(
    val message: String,
    val response: StudentApproveResponse,
    val status: Int,
    val success: Boolean
)
