/*
 * Envelope of message, status and success flag around a Response payload.
 */
package com.sollevex.exam.login.bean

data class LoginGraphCode(
    val message: String,
    val response: Response,
    val status: Int,
    val success: Boolean
)
