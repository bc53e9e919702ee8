/*
 * Same envelope as LoginGraphCode, but its payload is a ResponseCode.
 */
package com.sollevex.exam.login.bean

data class LoginSmsCode(
    val message: String,
    val response: ResponseCode,
    val status: Int,
    val success: Boolean
)
