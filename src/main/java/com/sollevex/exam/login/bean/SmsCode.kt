package com.sollevex.exam.login.bean

/**
 * Properties keep their capitalized names and are read-only once constructed.
 */
data class SmsCode(
    val Message: String,
    val Response: Boolean,
    val Status: Int,
    val Success: Boolean
)
