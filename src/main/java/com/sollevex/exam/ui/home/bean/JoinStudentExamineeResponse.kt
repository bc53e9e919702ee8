/*
 * Holds one examinee's exam record: the project and paper names, creation time, score, a
 * BaseSetting and the list of StudentExamineeQuestions. It implements Serializable, so the record
 * can be written as one object.
 */
package com.sollevex.exam.ui.home.bean

import java.io.Serializable

/**
 * Fields typed Any have no fixed shape, so callers must check or cast them before use.
 */
data class JoinStudentExamineeResponse(
    private val serialVersionUID: Long = 1L,
    val afterSetting: Any,
    val baseSetting: BaseSetting,
    val createTime: String,
    val createUserID: Any,
    val examNoTrain: Any,
    val examProjectName: String,
    val handTime: Any,
    val iD: Int,
    val inTheSetting: Any,
    val isDeleted: Any,
    val isNormal: Any,
    val isQualified: Any,
    val paperName: String,
    val remarks: Any,
    val resultReference: Any,
    val reviewStatus: Any,
    val score: Int,
    val startTime: Any,
    val studentExamineeQuestionsList: List<StudentExamineeQuestions>,
    val totalScore: Any,
    val tradeName: Any
) : Serializable
