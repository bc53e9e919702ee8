package com.sollevex.exam.register.bean

/**
 * Response is a ResponseCode holding the token, token type and expiry, not the Img/Uuid pair.
 */
data class RegisterSmsCode(
    val Message: String,
    val Response: ResponseCode,
    val Status: Int,
    val Success: Boolean
)
