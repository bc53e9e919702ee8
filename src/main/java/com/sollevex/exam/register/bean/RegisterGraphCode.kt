/*
 * Holds a reply whose response is the login package's Response type, not this package's Response.
 */
package com.sollevex.exam.register.bean

data class RegisterGraphCode(
    val message: String,
    val response: com.sollevex.exam.login.bean.Response,
    val status: Int,
    val success: Boolean
)
