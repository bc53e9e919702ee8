/*
 * Holds a reply whose response nests a ResponseCode carrying token details.
 */
package com.sollevex.exam.register.bean

data class RegisterSmsCode(
    val message: String,
    val response: ResponseCode,
    val status: Int,
    val success: Boolean
)
