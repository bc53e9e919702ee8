/*
 * Wraps a ToBeLearnEnrollInfoResponse payload with message, status and success flag.
 */
package com.sollevex.exam.ui.mine.bean

data class ToBeLearnEnrollInfo(
    val message: String,
    val response: ToBeLearnEnrollInfoResponse,
    val status: Int,
    val success: Boolean
)
