package com.sollevex.exam.ui.mine.bean

/**
 * Has the same four fields as GradesBean, but here Response is a list rather than one object.
 */
data class ExamEnrollInfoList(
    val Message: String,
    val Response: List<ExamEnrollInfoResponse>,
    val Status: Int,
    val Success: Boolean
)
