/*
 * Envelope pairing status, success flag and message with JobIndustryResponse entries.
 */
package com.sollevex.exam.ui.home.bean

data class JobIndustryBean(
    val message: String,
    val response: List<JobIndustryResponse>,
    val status: Int,
    val success: Boolean
)
