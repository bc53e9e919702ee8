/*
 * Holds exam settings; only examDuration and passScoreLine are Int, and every other field is Any.
 */
package com.sollevex.exam.ui.mine.bean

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
