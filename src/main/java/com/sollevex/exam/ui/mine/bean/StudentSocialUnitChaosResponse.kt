/*
 * Holds a social unit's record as immutable values: name, type, address, location IDs, credit
 * number and contact people.
 */
package com.sollevex.exam.ui.mine.bean

/**
 * Fields typed Any take any value; contact fields typed String? may be null.
 */
data class StudentSocialUnitChaosResponse(
    val address: String,
    val administrator: String?,
    val administratorId: Any,
    val administratorPhoneNumber: String?,
    val city: String,
    val cityID: Int,
    val data: List<Data>,
    val id: Int,
    val isAuthority: Boolean,
    val liablePerson: String?,
    val liablePersonId: Any,
    val liablePersonPhoneNumber: String?,
    val provinceID: Int,
    val region: Any,
    val regionID: Int,
    val socialCreditNumber: String,
    val town: Any,
    val townID: Int,
    val unitName: String,
    val unitType: Int
)
