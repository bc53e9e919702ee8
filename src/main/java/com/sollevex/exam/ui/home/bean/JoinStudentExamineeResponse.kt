package com.sollevex.exam.ui.home.bean

import java.io.Serializable

/**
 * Java serialization needs every value held here, including the Any fields, BaseSetting and each
 * question, to be Serializable, or writing throws NotSerializableException.
 */
data class JoinStudentExamineeResponse(
    private val serialVersionUID: Long = 1L,
    val AfterSetting: Any,
    val BaseSetting: BaseSetting,
    val CreateTime: String,
    val CreateUserID: Any,
    val ExamNoTrain: Any,
    val ExamProjectName: String,
    val HandTime: Any,
    val ID: Int,
    val InTheSetting: Any,
    val IsDeleted: Any,
    val IsNormal: Any,
    val IsQualified: Any,
    val PaperName: String,
    val Remarks: Any,
    val ResultReference: Any,
    val ReviewStatus: Any,
    val Score: Int,
    val StartTime: Any,
    val StudentExamineeQuestionsList: List<StudentExamineeQuestions>,
    val TotalScore: Any,
    val TradeName: Any
) : Serializable
