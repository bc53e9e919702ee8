package com.sollevex.exam.ui.home.bean

/**
 * Envelope whose Response is a list; Status and Success are kept as separate fields.
 */
data class HomeListDetail(
    val Message: String,
    val Response: List<DetailResponse>,
    val Status: Int,
    val Success: Boolean
)
