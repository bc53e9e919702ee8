/*
 * Wraps an UpDataImageResponse payload with a status code, a success flag and a message.
 */
package com.sollevex.exam.ui.mine.bean

data class UpDataImage(
    val message: String,
    val response: UpDataImageResponse,
    val status: Int,
    val success: Boolean
)
