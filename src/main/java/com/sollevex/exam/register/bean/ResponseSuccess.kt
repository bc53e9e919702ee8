/*
 * Holds one user record of thirteen fields: timestamps kept as strings, an integer iD, flags and a
 * phone number.
 */
package com.sollevex.exam.register.bean

/**
 * createUserID and remarks are typed Any, so they take any non-null value, and isRegisterFromH5 is
 * an Int rather than a Boolean.
 */
data class ResponseSuccess(
    val createTime: String,
    val createUserID: Any,
    val firstLoginTime: String,
    val iD: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val isRegisterFromH5: Int,
    val loginPassword: String,
    val name: String,
    val phoneNumber: String,
    val remarks: Any,
    val requestSource: String,
    val studentExamineeIdentityID: Int
)
