package com.sollevex.exam.ui.mine.bean

/**
 * Fields typed Any have no fixed shape, so reading them needs a type check or cast. Score and
 * TotalScore are Doubles, so fractional marks survive.
 */
data class AnswerResultsResponse(
    val AfterSetting: Any,
    val BaseSetting: AnswerBaseSetting,
    val CreateTime: String,
    val CreateUserID: Any,
    val ExamNoTrain: Any,
    val ExamProjectName: String,
    val HandTime: String,
    val ID: Int,
    val InTheSetting: Any,
    val IsDeleted: Any,
    val IsNormal: Boolean,
    val IsQualified: Boolean,
    val PaperName: String,
    val Remarks: String,
    val ResultReference: String,
    val ReviewStatus: Any,
    val Score: Double,
    val StartTime: String,
    val StudentExamineeQuestionsList: List<StudentExamineeQuestions>,
    val TotalScore: Double,
    val TradeName: String
)
