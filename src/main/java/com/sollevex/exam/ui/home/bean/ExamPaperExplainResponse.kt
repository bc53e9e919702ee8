/*
 * Holds an exam project's duration, question counts and scores per question type, total score and
 * pass line as immutable values.
 */
package com.sollevex.exam.ui.home.bean

data class ExamPaperExplainResponse(
    val examDuration: Int,
    val examProjectName: String,
    val examProjectNumber: String,
    val judgeCount: Int,
    val judgeScore: Double,
    val multipleCount: Int,
    val multipleScore: Double,
    val passScoreLine: Int,
    val singleCount: Int,
    val singleScore: Double,
    val totalScore: Double,
    val tradeName: String
)
