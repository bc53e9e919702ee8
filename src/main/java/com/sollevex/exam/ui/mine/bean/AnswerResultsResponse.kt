/*
 * Holds one answered exam's names, start and hand-in time strings, score beside totalScore, pass
 * flags and per-question entries.
 */
package com.sollevex.exam.ui.mine.bean

data class AnswerResultsResponse(
    val afterSetting: Any,
    val baseSetting: AnswerBaseSetting,
    val createTime: String,
    val createUserID: Any,
    val examNoTrain: Any,
    val examProjectName: String,
    val handTime: String,
    val iD: Int,
    val inTheSetting: Any,
    val isDeleted: Any,
    val isNormal: Boolean,
    val isQualified: Boolean,
    val paperName: String,
    val remarks: String,
    val resultReference: String,
    val reviewStatus: Any,
    val score: Double,
    val startTime: String,
    val studentExamineeQuestionsList: List<StudentExamineeQuestions>,
    val totalScore: Double,
    val tradeName: String
)
