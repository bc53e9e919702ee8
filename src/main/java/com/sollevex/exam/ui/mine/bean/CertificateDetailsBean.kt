/*
 * Data-class envelope of CertificateDetailsResponse items, message, status and success.
 */
package com.sollevex.exam.ui.mine.bean

data class CertificateDetailsBean(
    val message: String,
    val response: List<CertificateDetailsResponse>,
    val status: Int,
    val success: Boolean
)
