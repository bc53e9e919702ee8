/*
 * Wraps a HomeCheckIsAllowResponse payload with status code, success flag and message.
 */
package com.sollevex.exam.ui.home.bean

data class HomeCheckIsAllow(
    val message: String,
    val response: HomeCheckIsAllowResponse,
    val status: Int,
    val success: Boolean
)
