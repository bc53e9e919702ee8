/*
 * Envelope pairing an ExamItemsBeanResponse payload with status, success flag and message.
 */
package com.sollevex.exam.ui.home.bean

data class ExamItemsBean(
    val message: String,
    val response: ExamItemsBeanResponse,
    val status: Int,
    val success: Boolean
)
