package com.sollevex.exam.ui.mine.bean

/**
 * Only ExamDuration and PassScoreLine are Int; other settings are Any and need casting before use.
 */
data class AnswerBaseSetting(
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
