package com.sollevex.exam.ui.home.bean

/**
 * Only ExamDuration and PassScoreLine are typed; other fields are Any, so check before casting.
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
