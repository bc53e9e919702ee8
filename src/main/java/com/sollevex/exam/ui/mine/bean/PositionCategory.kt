/*
 * Carries a name and phone number with a nullable station, person type and id; the last two
 * default to null.
 */
package com.sollevex.exam.ui.mine.bean

data class PositionCategory(
    val name: String,
    val phoneNumber: String,
    val stationID:Int?,
    val personType: Int?=null,
    val id:Int?=null
)
