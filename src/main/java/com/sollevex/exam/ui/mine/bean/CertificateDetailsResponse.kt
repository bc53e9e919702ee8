/*
 * Immutable record of one certificate's details: holder, dates, number and a nested SocialUnit.
 */
package com.sollevex.exam.ui.mine.bean

/**
 * Fields typed Any accept any non-null value; callers must check types before use.
 */
data class CertificateDetailsResponse(
    val certificateDate: String,
    val certificateHolderName: String,
    val certificateHolderPhoneNumer: Any,
    val certificateName: String,
    val certificateNumber: String,
    val certificateRegisterDate: String,
    val createTime: Any,
    val createUserID: Any,
    val iD: Int,
    val isDeleted: Any,
    val socialUnit: SocialUnit,
    val stationID: Any,
    val stationName: Any,
    val status: Int,
    val tradeID: Any,
    val tradeName: Any,
    val registerSource: String,
    val socialUnitId: String
)
