/*
 * Holds one exam question with its text, analysis, options, score, difficulty and right-or-wrong
 * result, and implements Serializable so Java serialization can write it out.
 */
package com.sollevex.exam.ui.home.bean

import java.io.Serializable

/**
 * Only mQuestionPosition and isQuestion are var, so they alone can change after construction;
 * data-class equality still compares every constructor property.
 */
data class StudentExamineeQuestions(
    private val serialVersionUID: Long = 2L,
    val analysis: String,
    val createTime: Any,
    val createUserID: Any,
    val difficulty: Int,
    val iD: Int,
    val isDeleted: Boolean,
    val isRight: Int,
    val options: List<Option>,
    val questionsCode: String,
    val questionsTitle: String,
    val questionsType: Int,
    val remarks: Any,
    val score: Double,
    var mQuestionPosition: Int,
    var isQuestion: Boolean
):Serializable
