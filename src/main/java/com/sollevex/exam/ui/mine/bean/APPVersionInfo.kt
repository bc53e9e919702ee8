package com.sollevex.exam.ui.mine.bean

/**
 * Envelope for a version lookup; Response is non-null, holding exactly one record.
 */
data class APPVersionInfo(
    val Message: String,
    val Response: APPVersionInfoResponse,
    val Status: Int,
    val Success: Boolean
)
