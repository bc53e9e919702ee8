/*
 * Holds exam answering settings; only examDuration and passScoreLine are typed Int, and every
 * other field is Any, so it must be cast before use.
 */
package com.sollevex.exam.ui.mine.bean

data class AnswerBaseSetting(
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
