/*
 * Wraps a list of AgencyInfoListResponse items with message, status and success fields.
 */
package com.sollevex.exam.ui.mine.bean

data class AgencyInfoList(
    val message: String,
    val response: List<AgencyInfoListResponse>,
    val status: Int,
    val success: Boolean
)
