/*
 * Envelope pairing status, success flag and message with DetailResponse items.
 */
package com.sollevex.exam.ui.home.bean

data class HomeListDetail(
    val message: String,
    val response: List<DetailResponse>,
    val status: Int,
    val success: Boolean
)
