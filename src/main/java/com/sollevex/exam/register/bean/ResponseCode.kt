/*
 * Holds token details: expiresIn is a Double, alongside the token string, tokenType and a success
 * flag.
 */
package com.sollevex.exam.register.bean

data class ResponseCode(
    val expiresIn: Double,
    val success: Boolean,
    val token: String,
    val tokenType: String
)
