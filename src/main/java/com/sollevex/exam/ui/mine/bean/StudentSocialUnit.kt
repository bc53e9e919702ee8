/*
 * Wraps a StudentSocialUnitResponse payload with message, status code and success flag.
 */
package com.sollevex.exam.ui.mine.bean

data class StudentSocialUnit(
    val message: String,
    val response: StudentSocialUnitResponse,
    val status: Int,
    val success: Boolean
)
