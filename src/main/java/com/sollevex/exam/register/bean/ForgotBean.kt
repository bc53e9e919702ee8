/*
 * Holds a reply with a message, an integer status, and both a boolean response and a success flag.
 */
package com.sollevex.exam.register.bean

data class ForgotBean(
    val message: String,
    val response: Boolean,
    val status: Int,
    val success: Boolean
)
