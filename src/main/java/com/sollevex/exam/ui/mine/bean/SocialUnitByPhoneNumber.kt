package com.sollevex.exam.ui.mine.bean

/**
 * Response and Message are non-null types; Success and Status are separate and not tied together
 * here.
 */
data class SocialUnitByPhoneNumber(
   val Message: String,
   val Response: List<SocialUnitByPhoneNumberResponse>,
   val Status: Int,
   val Success: Boolean
)
