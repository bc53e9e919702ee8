package com.sollevex.exam.register.bean

/**
 * Response here is a plain Boolean, unlike the other register beans, which carry an object.
 */
data class ForgotBean(
    val Message: String,
    val Response: Boolean,
    val Status: Int,
    val Success: Boolean
)
