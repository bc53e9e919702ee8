/*
 * Envelope pairing a CertificateResponse list with message, status and success.
 */
package com.sollevex.exam.ui.mine.bean

class CertificateBean(
    val message: String,
    val response: List<CertificateResponse>,
    val status: Int,
    val success: Boolean
)
