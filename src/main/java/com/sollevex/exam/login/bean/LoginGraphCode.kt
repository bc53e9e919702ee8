package com.sollevex.exam.login.bean

/**
 * Wraps a Response payload (Img, Uuid), the same shape LoginSuccess carries.
 */
data class LoginGraphCode(
    val Message: String,
    val Response: Response,
    val Status: Int,
    val Success: Boolean
)
