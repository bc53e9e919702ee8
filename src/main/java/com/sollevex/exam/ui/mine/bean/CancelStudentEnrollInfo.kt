package com.sollevex.exam.ui.mine.bean

/**
 * Wraps the Response payload with its Message, Status and Success flags.
 */
data class CancelStudentEnrollInfo(
    val Message: String,
    val Response: CancelStudentEnrollInfoResponse,
    val Status: Int,
    val Success: Boolean
)
