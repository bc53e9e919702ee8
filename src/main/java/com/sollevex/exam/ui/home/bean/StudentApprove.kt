package com.sollevex.exam.ui.home.bean

/**
 * Wrapper pairing a status code, message and success flag with one StudentApproveResponse.
 */
data class StudentApprove(
    val Message: String,
    val Response: StudentApproveResponse,
    val Status: Int,
    val Success: Boolean
)
