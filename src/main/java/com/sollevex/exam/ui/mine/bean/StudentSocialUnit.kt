package com.sollevex.exam.ui.mine.bean

/**
 * Same envelope as StudentSocialUnitChaos; only the Response type differs.
 */
data class StudentSocialUnit(
    val Message: String,
    val Response: StudentSocialUnitResponse,
    val Status: Int,
    val Success: Boolean
)
