package com.sollevex.exam.ui.mine.bean

/**
 * Same envelope as StudentSocialUnit; only the Response type differs.
 */
data class StudentSocialUnitChaos(
    val Message: String,
    val Response: StudentSocialUnitChaosResponse,
    val Status: Int,
    val Success: Boolean
)
