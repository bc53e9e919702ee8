/*
 * Same fields and types as LoginGraphCode, yet a distinct type, so never equal.
 */
package com.sollevex.exam.login.bean

data class LoginSuccess(
    val message: String,
    val response: Response,
    val status: Int,
    val success: Boolean
)
