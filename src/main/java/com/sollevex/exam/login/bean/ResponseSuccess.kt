/*
 * Flat user record of ids, name, phone, password, flags, roles and string timestamps.
 */
package com.sollevex.exam.login.bean

/**
 * The three Any fields accept any non-null value, and isRegisterFromH5 is an Int flag.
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
    val roleIds: List<Int>,
    val roleNames: String,
    val studentExamineeIdentityID: Any,
    val userId: Int
)
