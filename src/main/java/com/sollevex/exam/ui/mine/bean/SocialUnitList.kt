/*
 * Envelope of status, success flag and message around a SocialUnitResponse list.
 */
package com.sollevex.exam.ui.mine.bean

data class SocialUnitList(
        val message: String,
        val response: List<SocialUnitResponse>,
        val status: Int,
        val success: Boolean
)
