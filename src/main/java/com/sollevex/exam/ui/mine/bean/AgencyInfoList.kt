package com.sollevex.exam.ui.mine.bean

/**
 * Response is a non-null list; an empty list is allowed, null is not.
 */
data class AgencyInfoList(
    val Message: String,
    val Response: List<AgencyInfoListResponse>,
    val Status: Int,
    val Success: Boolean
)
