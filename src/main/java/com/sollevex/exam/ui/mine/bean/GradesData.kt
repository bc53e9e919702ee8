package com.sollevex.exam.ui.mine.bean

/**
 * Property names keep the capitalised keys of the response as they stand. Fields typed Any accept
 * any shape and need casting before use.
 */
data class GradesData(
    val AfterSetting: Any,
    val BaseSetting: BaseSetting,
    val CreateTime: String,
    val CreateUserID: Any,
    val ExamNoTrain: Boolean,
    val ExamProjectName: String,
    val HandTime: String,
    val ID: Int,
    val InTheSetting: Any,
    val IsDeleted: Any,
    val IsNormal: Boolean,
    val IsQualified: Boolean,
    val PaperName: String,
    val Remarks: String,
    val ResultReference: Any,
    val ReviewStatus: Int,
    val Score: Any,
    val StartTime: String,
    val StudentExamineeQuestionsList: Any,
    val TotalScore: Double,
    val TradeName: String
)
