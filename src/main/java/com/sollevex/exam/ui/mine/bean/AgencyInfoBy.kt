package com.sollevex.exam.ui.mine.bean

/**
 * Same envelope shape as APPVersionInfo, carrying a single non-null AgencyInfoResponse.
 */
data class AgencyInfoBy(
    val Message: String,
    val Response: AgencyInfoResponse,
    val Status: Int,
    val Success: Boolean
)
