/*
 * Payload of LoginSmsCode: token, tokenType, success flag and a Double expiresIn.
 */
package com.sollevex.exam.login.bean

data class ResponseCode(
    val expiresIn: Double,
    val success: Boolean,
    val token: String,
    val tokenType: String
)
