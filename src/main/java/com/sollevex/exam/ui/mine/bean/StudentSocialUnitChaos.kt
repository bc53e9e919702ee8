/*
 * Pairs a StudentSocialUnitChaosResponse payload with message, status code and success flag.
 */
package com.sollevex.exam.ui.mine.bean

data class StudentSocialUnitChaos(
    val message: String,
    val response: StudentSocialUnitChaosResponse,
    val status: Int,
    val success: Boolean
)
