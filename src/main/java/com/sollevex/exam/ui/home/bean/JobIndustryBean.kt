package com.sollevex.exam.ui.home.bean

/**
 * Same envelope shape as HomeListDetail, but Response lists JobIndustryResponse entries.
 */
data class JobIndustryBean(
    val Message: String,
    val Response: List<JobIndustryResponse>,
    val Status: Int,
    val Success: Boolean
)
