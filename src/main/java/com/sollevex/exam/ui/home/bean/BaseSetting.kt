/*
 * Data holder for exam settings; only examDuration and passScoreLine have a fixed type, Int.
 */
package com.sollevex.exam.ui.home.bean

data class BaseSetting(
    val examDuration: Int,
    val handPaperDuration: Any,
    val isHandPaper: Any,
    val isLate: Any,
    val lateDuration: Any,
    val multiChoiceTime: Any,
    val passScoreLine: Int,
    val singleChoiceTime: Any,
    val trueFalseTime: Any,
    val viewResult: Any
)
