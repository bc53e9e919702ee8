package com.sollevex.exam.ui.mine.bean

/**
 * Holds one page of GradesData records with the paging counters sent alongside them.
 */
data class GradesResponse(
    val Data: List<GradesData>,
    val DataCount: Int,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
