package com.sollevex.exam.ui.mine.bean

/**
 * Same wrapper shape as SocialUnitByPhoneNumber, but each Response item is a SocialUnitResponse.
 */
data class SocialUnitList(
        val Message: String,
        val Response: List<SocialUnitResponse>,
        val Status: Int,
        val Success: Boolean
)
