package com.sollevex.exam.login.bean

/**
 * ExpiresIn is a Double, so whole-number values still arrive as fractional type.
 */
data class ResponseCode(
    val ExpiresIn: Double,
    val Success: Boolean,
    val Token: String,
    val TokenType: String
)
