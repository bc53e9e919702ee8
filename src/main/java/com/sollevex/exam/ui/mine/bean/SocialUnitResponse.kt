package com.sollevex.exam.ui.mine.bean

/**
 * Every property is a constructor parameter, so equals, hashCode and copy cover all of them. ID is
 * the only var, and reassigning it changes equality. Properties typed Any need a cast before typed
 * use.
 */
data class SocialUnitResponse(
    val Address: String,
    val Administrator: Any,
    val AdministratorPhoneNumber: Any,
    val CertRate: Any,
    val CertificateRegisterCount: Any,
    val CheckStatus: Int,
    val City: Any,
    val CityID: Int,
    val ContactPerson: String,
    val ContactPersonPhoneNumber: Any,
    val CreateTime: String,
    val CreateUserID: Any,
    val Email: Any,
    val EnrollCount: Any,
    val EnrollRate: Any,
    val Fax: Any,
    var ID: Int,
    val IsDeleted: Boolean,
    val IsEdit: Int,
    val IsEnable: Boolean,
    val IsHandle: Any,
    val LearnCount: Any,
    val LearnRate: Any,
    val LiablePerson: Any,
    val LiablePersonPhoneNumber: Any,
    val NeedCertificateRegisterCount: Any,
    val NoticeCount: Int,
    val NoticeCountStr: Any,
    val NoticeTime: Any,
    val OriginID: Int,
    val Province: Any,
    val ProvinceID: Int,
    val Region: Any,
    val RegionID: Int,
    val RegisterRate: Any,
    val SocialCreditNumber: String,
    val SocialStaffId: Any,
    val SocialUnitId: Int,
    val Tel: String,
    val Town: String,
    val TownID: Int,
    val TradeID: Int,
    val TradeName: Any,
    val UnitName: String
)
