package com.sollevex.exam.ui.mine.bean

/**
 * Fields typed Any have no declared shape, so check their runtime type before casting or reading
 * them.
 */
data class StudentSocialUnitChaosResponse(
    val Address: String,
    val Administrator: Any,
    val AdministratorId: Any,
    val AdministratorPhoneNumber: Any,
    val City: String,
    val CityID: Int,
    val `Data`: List<Data>,
    val Id: Int,
    val IsAuthority: Boolean,
    val LiablePerson: Any,
    val LiablePersonId: Any,
    val LiablePersonPhoneNumber: Any,
    val ProvinceID: Int,
    val Region: Any,
    val RegionID: Int,
    val SocialCreditNumber: String,
    val Town: Any,
    val TownID: Int,
    val UnitName: String,
    val UnitType: Int
)
