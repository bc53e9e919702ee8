package com.sollevex.exam.ui.mine.bean

/**
 * Has the same envelope shape as TrainingAndQualified, with UpDataImageResponse as Response.
 */
data class UpDataImage(
    val Message: String,
    val Response: UpDataImageResponse,
    val Status: Int,
    val Success: Boolean
)
