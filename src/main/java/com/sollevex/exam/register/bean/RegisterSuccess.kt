/*
 * Holds a reply whose response nests this package's Response, with an img and a uuid.
 */
package com.sollevex.exam.register.bean

data class RegisterSuccess(
    val message: String,
    val response: Response,
    val status: Int,
    val success: Boolean
)
