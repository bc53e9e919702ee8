/*
 * Holds a reply with a message, a status code and two flags.
 */
package com.sollevex.exam.login.bean

data class SmsCode(
    val message: String,
    val response: Boolean,
    val status: Int,
    val success: Boolean
)
