/*
 * Immutable value holder for one exam result record, combining a nested BaseSetting with timing,
 * scoring, qualification and review fields.
 */
package com.sollevex.exam.ui.mine.bean

/**
 * Fields typed Any, such as score, have no fixed type, so callers must cast them before use.
 */
data class GradesData(
    val afterSetting: Any,
    val baseSetting: BaseSetting,
    val createTime: String,
    val createUserID: Any,
    val examNoTrain: Boolean,
    val examProjectName: String,
    val handTime: String,
    val iD: Int,
    val inTheSetting: Any,
    val isDeleted: Any,
    val isNormal: Boolean,
    val isQualified: Boolean,
    val paperName: String,
    val remarks: String,
    val resultReference: Any,
    val reviewStatus: Int,
    val score: Any,
    val startTime: String,
    val studentExamineeQuestionsList: Any,
    val totalScore: Double,
    val tradeName: String
)
