package com.sollevex.exam.register.bean

/**
 * Success is separate from the enclosing RegisterSmsCode's Success; ExpiresIn is a Double and may
 * be fractional.
 */
data class ResponseCode(
    val ExpiresIn: Double,
    val Success: Boolean,
    val Token: String,
    val TokenType: String
)
