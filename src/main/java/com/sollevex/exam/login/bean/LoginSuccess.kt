package com.sollevex.exam.login.bean

/**
 * Response here is the Img/Uuid type, not ResponseSuccess; equality compares all four fields.
 */
data class LoginSuccess(
    val Message: String,
    val Response: Response,
    val Status: Int,
    val Success: Boolean
)
