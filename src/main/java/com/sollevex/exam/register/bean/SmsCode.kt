/*
 * Immutable value bundling a message, an integer status and two boolean flags.
 */
package com.sollevex.exam.register.bean

data class SmsCode(
    val message: String,
    val response: Boolean,
    val status: Int,
    val success: Boolean
)
