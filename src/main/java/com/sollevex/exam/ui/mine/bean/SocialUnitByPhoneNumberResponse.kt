/*
 * One list entry giving a unit's Int id, name and address.
 */
package com.sollevex.exam.ui.mine.bean

data class SocialUnitByPhoneNumberResponse(
    val unitAddress: String,
    val unitId: Int,
    val unitName: String
)
