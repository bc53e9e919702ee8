package com.sollevex.exam.ui.mine.bean

/**
 * All four fields are non-nullable, so each must be supplied at construction.
 */
data class StudentSocialUnitResponse(
    val IsContacts: Boolean,
    val IsInitialized: Boolean,
    val SocialUnitId: Int,
    val SocialUnitName: String
)
