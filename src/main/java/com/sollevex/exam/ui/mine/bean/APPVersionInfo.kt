/*
 * Holds a message, status code and success flag around one APPVersionInfoResponse.
 */
package com.sollevex.exam.ui.mine.bean

data class APPVersionInfo(
    val message: String,
    val response: APPVersionInfoResponse,
    val status: Int,
    val success: Boolean
)
