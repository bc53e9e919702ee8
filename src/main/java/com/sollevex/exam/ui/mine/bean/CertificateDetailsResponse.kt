package com.sollevex.exam.ui.mine.bean

/**
 * Fields typed Any accept any non-null value, so reading them needs a type check or cast before
 * use.
 */
data class CertificateDetailsResponse(
    val CertificateDate: String,
    val CertificateHolderName: String,
    val CertificateHolderPhoneNumer: Any,
    val CertificateName: String,
    val CertificateNumber: String,
    val CertificateRegisterDate: String,
    val CreateTime: Any,
    val CreateUserID: Any,
    val ID: Int,
    val IsDeleted: Any,
    val SocialUnit: SocialUnit,
    val StationID: Any,
    val StationName: Any,
    val Status: Int,
    val TradeID: Any,
    val TradeName: Any,
    val RegisterSource: String,
    val SocialUnitId: String
)
