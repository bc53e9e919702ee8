package com.sollevex.exam.ui.home.bean

/**
 * Scores are Double but PassScoreLine is Int, so comparing a score with it widens the pass line to
 * Double.
 */
data class ExamPaperExplainResponse(
    val ExamDuration: Int,
    val ExamProjectName: String,
    val ExamProjectNumber: String,
    val JudgeCount: Int,
    val JudgeScore: Double,
    val MultipleCount: Int,
    val MultipleScore: Double,
    val PassScoreLine: Int,
    val SingleCount: Int,
    val SingleScore: Double,
    val TotalScore: Double,
    val TradeName: String
)
