/*
 * Wraps an OCRIDCordBeanResponse payload with a message, a numeric status and a success flag.
 */
package com.sollevex.exam.ui.mine.bean

data class OCRIDCordBean(
    val message: String,
    val response: OCRIDCordBeanResponse,
    val status: Int,
    val success: Boolean
)
