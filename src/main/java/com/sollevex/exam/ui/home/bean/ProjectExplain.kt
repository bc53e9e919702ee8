package com.sollevex.exam.ui.home.bean

/**
 * All fields are read-only; Response is non-null alongside Status and Success.
 */
data class ProjectExplain(
    val Message: String,
    val Response: ExplainResponse,
    val Status: Int,
    val Success: Boolean
)
