package com.sollevex.exam.ui.mine.bean

/**
 * Has the same Message, Response, Status and Success shape as OCRIDCordBean, but wraps
 * PersonalCenterResponse.
 */
data class PersonalCenterBean(
    val Message: String,
    val Response: PersonalCenterResponse,
    val Status: Int,
    val Success: Boolean
)
