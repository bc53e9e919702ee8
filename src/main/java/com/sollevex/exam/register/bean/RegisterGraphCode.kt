package com.sollevex.exam.register.bean

/**
 * Response is the login package's class, fully qualified because this package declares its own
 * Response.
 */
data class RegisterGraphCode(
    val Message: String,
    val Response: com.sollevex.exam.login.bean.Response,
    val Status: Int,
    val Success: Boolean
)
