/*
 * One page of GradesData records, plus the page index, size and counts.
 */
package com.sollevex.exam.ui.mine.bean

data class GradesResponse(
    val data: List<GradesData>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
)
