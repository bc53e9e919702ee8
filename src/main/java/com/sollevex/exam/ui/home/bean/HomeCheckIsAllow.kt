package com.sollevex.exam.ui.home.bean

/**
 * Same wrapper shape as FVBioOnlyBean, differing only in the Response type.
 */
data class HomeCheckIsAllow(
    val Message: String,
    val Response: HomeCheckIsAllowResponse,
    val Status: Int,
    val Success: Boolean
)
