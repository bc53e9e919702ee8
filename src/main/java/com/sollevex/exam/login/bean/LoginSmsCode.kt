package com.sollevex.exam.login.bean

/**
 * Unlike the other two wrappers, the payload here is ResponseCode, not Response.
 */
data class LoginSmsCode(
    val Message: String,
    val Response: ResponseCode,
    val Status: Int,
    val Success: Boolean
)
