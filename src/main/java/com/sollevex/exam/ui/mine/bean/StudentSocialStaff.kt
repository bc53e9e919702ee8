package com.sollevex.exam.ui.mine.bean

/**
 * Fields typed Any have no declared shape, so callers must check their runtime type before using
 * them. The Int, String and Boolean fields are non-null.
 */
data class StudentSocialStaff(
    val CheckStatus: Int,
    val City: Any,
    val CityID: Int,
    val CreateStaffUserID: Int,
    val CreateTime: String,
    val CreateUserID: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEdit: Int,
    val IsFill: Any,
    val Name: String,
    val NoticeCount: Int,
    val NoticeTime: Any,
    val PhoneNumber: String,
    val Priority: Any,
    val Province: Any,
    val ProvinceID: Int,
    val Region: Any,
    val RegionID: Int,
    val ResourceType: Int,
    val SocialUnitID: Int,
    val StationID: Int,
    val StationName: String,
    val Status: Int,
    val StatusName: Any,
    val Town: Any,
    val TownID: Int,
    val TradeID: Int,
    val TradeName: Any,
    val UnitName: Any
)
