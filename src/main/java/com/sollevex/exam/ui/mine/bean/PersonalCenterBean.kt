/*
 * Wraps a PersonalCenterResponse payload with a message, a numeric status and a success flag.
 */
package com.sollevex.exam.ui.mine.bean

data class PersonalCenterBean(
    val message: String,
    val response: PersonalCenterResponse,
    val status: Int,
    val success: Boolean
)
