package com.sollevex.exam.ui.home.bean

/**
 * Status and Success are separate fields; neither is derived from the other.
 */
data class FVBioOnlyBean(
    val Message: String,
    val Response: FVBioOnlyBeanResponse,
    val Status: Int,
    val Success: Boolean
)
