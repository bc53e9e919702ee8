/*
 * Envelope pairing status, success flag and message with a list of SocialUnitByPhoneNumberResponse
 * entries.
 */
package com.sollevex.exam.ui.mine.bean

data class SocialUnitByPhoneNumber(
   val message: String,
   val response: List<SocialUnitByPhoneNumberResponse>,
   val status: Int,
   val success: Boolean
)
