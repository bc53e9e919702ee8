package com.sollevex.exam.ui.mine.bean

/**
 * Same envelope shape as CertificateBean, but instances compare by value, including every Response
 * element.
 */
data class CertificateDetailsBean(
    val Message: String,
    val Response: List<CertificateDetailsResponse>,
    val Status: Int,
    val Success: Boolean
)
