/*
 * Holds one user's profile as an immutable data class: identity card and photo URLs, contact
 * details, unit, role and status codes, plus account flags.
 */
package com.sollevex.exam.ui.mine.bean

import java.io.Serializable

/**
 * Serializable, so writing an instance succeeds only if every runtime value, including the
 * Any-typed location and account fields, is itself serializable.
 */
data class PersonalCenterResponse(
    val address: String,
    val cardAndHeadPhotoUrl: String,
    val cardNo: String,
    val cardPhotoUrl: String,
    val city: Any,
    val createTime: String,
    val createUserID: Any,
    val gender: Int,
    val headPhotoUrl: String,
    val iD: Int,
    val idtype: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val loginPassword: String,
    val name: String,
    val phoneNumber: String,
    val province: Any,
    val region: Any,
    val relatedStudentExamineeAccounts: Any,
    val requestSource: String,
    val socialUnitID: Int,
    val studentExamineeAccountID: Int,
    val town: Any,
    val typeName: String,
    val unitName: String,
    val roleNames: String,
    val stationCode: String,
    val tradeCode: String,
    val status: Int
) : Serializable
