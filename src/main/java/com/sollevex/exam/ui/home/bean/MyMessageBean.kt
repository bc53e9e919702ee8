/*
 * Wraps a MyMessageResponse with a status code, success flag and message text.
 */
package com.sollevex.exam.ui.home.bean

data class MyMessageBean(
    val message: String,
    val response: MyMessageResponse,
    val status: Int,
    val success: Boolean
)
