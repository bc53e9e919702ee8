/*
 * Holds one record as a plain value object with no logic, whose generated equals, hashCode,
 * toString and copy cover every constructor property.
 */
package com.sollevex.exam.ui.mine.bean

/**
 * Six properties are typed String; the rest are typed Any, so callers must check or cast their
 * runtime type before using them. Every property is declared non-nullable.
 */
data class CancelStudentEnrollInfoResponse(
    val address: Any,
    val agencyUid: String,
    val cardAndHeadPhotoUrl: Any,
    val cardNo: Any,
    val cardPhotoUrl: Any,
    val city: Any,
    val createTime: Any,
    val createUserID: Any,
    val gender: Any,
    val headPhotoUrl: Any,
    val iD: Any,
    val idtype: Any,
    val isDeleted: Any,
    val isEnable: Any,
    val loginPassword: Any,
    val name: Any,
    val phoneNumber: Any,
    val province: Any,
    val region: Any,
    val relatedStudentExamineeAccounts: Any,
    val requestSource: Any,
    val socialUnitID: Any,
    val stationCode: String,
    val stationName: String,
    val studentExamineeAccountID: Any,
    val town: Any,
    val tradeCode: String,
    val tradeName: String,
    val trainingMethod: String,
    val typeName: Any,
    val unitName: Any
)
