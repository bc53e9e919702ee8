package com.sollevex.exam.login.bean

/**
 * The three Any fields are non-null but untyped; callers must cast before use. The generated
 * toString includes LoginPassword.
 */
data class ResponseSuccess(
    val CreateTime: String,
    val CreateUserID: Any,
    val FirstLoginTime: String,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsRegisterFromH5: Int,
    val LoginPassword: String,
    val Name: String,
    val PhoneNumber: String,
    val Remarks: Any,
    val RequestSource: String,
    val RoleIds: List<Int>,
    val RoleNames: String,
    val StudentExamineeIdentityID: Any,
    val UserId: Int
)
