/*
 * Pairs a list of exam enrollment entries with a message, status code and success flag.
 */
package com.sollevex.exam.ui.mine.bean

data class ExamEnrollInfoList(
    val message: String,
    val response: List<ExamEnrollInfoResponse>,
    val status: Int,
    val success: Boolean
)
