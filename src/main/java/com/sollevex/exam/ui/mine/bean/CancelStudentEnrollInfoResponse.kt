package com.sollevex.exam.ui.mine.bean

/**
 * Only the agency, station, trade and training-method fields are typed String; every other field
 * is Any, so callers must check its runtime type before use.
 */
data class CancelStudentEnrollInfoResponse(
    val Address: Any,
    val AgencyUid: String,
    val CardAndHeadPhotoUrl: Any,
    val CardNo: Any,
    val CardPhotoUrl: Any,
    val City: Any,
    val CreateTime: Any,
    val CreateUserID: Any,
    val Gender: Any,
    val HeadPhotoUrl: Any,
    val ID: Any,
    val Idtype: Any,
    val IsDeleted: Any,
    val IsEnable: Any,
    val LoginPassword: Any,
    val Name: Any,
    val PhoneNumber: Any,
    val Province: Any,
    val Region: Any,
    val RelatedStudentExamineeAccounts: Any,
    val RequestSource: Any,
    val SocialUnitID: Any,
    val StationCode: String,
    val StationName: String,
    val StudentExamineeAccountID: Any,
    val Town: Any,
    val TradeCode: String,
    val TradeName: String,
    val TrainingMethod: String,
    val TypeName: Any,
    val UnitName: Any
)
