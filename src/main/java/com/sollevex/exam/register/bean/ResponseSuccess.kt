package com.sollevex.exam.register.bean

/**
 * CreateUserID and Remarks are non-null Any, so readers must check their type before use.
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
    val StudentExamineeIdentityID: Int
)
