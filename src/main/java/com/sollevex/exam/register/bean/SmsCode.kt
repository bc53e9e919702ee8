package com.sollevex.exam.register.bean

/**
 * Property names match the capitalized response keys, so renaming them could stop responses from
 * mapping onto this class.
 */
data class SmsCode(
    val Message: String,
    val Response: Boolean,
    val Status: Int,
    val Success: Boolean
)
