package com.sollevex.exam.ui.mine.bean

import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization, but every value held in the Any-typed
 * fields must itself be serializable at runtime, or writing throws NotSerializableException.
 */
data class PersonalCenterResponse(
    val Address: String,
    val CardAndHeadPhotoUrl: String,
    val CardNo: String,
    val CardPhotoUrl: String,
    val City: Any,
    val CreateTime: String,
    val CreateUserID: Any,
    val Gender: Int,
    val HeadPhotoUrl: String,
    val ID: Int,
    val Idtype: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val LoginPassword: String,
    val Name: String,
    val PhoneNumber: String,
    val Province: Any,
    val Region: Any,
    val RelatedStudentExamineeAccounts: Any,
    val RequestSource: String,
    val SocialUnitID: Int,
    val StudentExamineeAccountID: Int,
    val Town: Any,
    val TypeName: String,
    val UnitName: String,
    val RoleNames: String,
    val StationCode: String,
    val TradeCode: String,
    val Status: Int
) : Serializable
