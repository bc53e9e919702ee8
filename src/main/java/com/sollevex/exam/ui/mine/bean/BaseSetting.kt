package com.sollevex.exam.ui.mine.bean

/**
 * Only ExamDuration and PassScoreLine are Int; other fields are untyped Any.
 */
data class BaseSetting(
    val ExamDuration: Int,
    val HandPaperDuration: Any,
    val IsHandPaper: Any,
    val IsLate: Any,
    val LateDuration: Any,
    val MultiChoiceTime: Any,
    val PassScoreLine: Int,
    val SingleChoiceTime: Any,
    val TrueFalseTime: Any,
    val ViewResult: Any
)
