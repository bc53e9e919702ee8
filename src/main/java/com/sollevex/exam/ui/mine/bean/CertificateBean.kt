package com.sollevex.exam.ui.mine.bean

/**
 * Not a data class, so equality and toString() use object identity, unlike CertificateDetailsBean.
 */
class CertificateBean(
    val Message: String,
    val Response: List<CertificateResponse>,
    val Status: Int,
    val Success: Boolean
)
