package com.sollevex.exam.register.bean

/**
 * Response resolves to this package's Response (Img, Uuid), not login.bean.Response or
 * ResponseSuccess.
 */
data class RegisterSuccess(
    val Message: String,
    val Response: Response,
    val Status: Int,
    val Success: Boolean
)
