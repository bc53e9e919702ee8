/*
 * Wraps a single AgencyInfoResponse with message, status and success fields.
 */
package com.sollevex.exam.ui.mine.bean

data class AgencyInfoBy(
    val message: String,
    val response: AgencyInfoResponse,
    val status: Int,
    val success: Boolean
)
