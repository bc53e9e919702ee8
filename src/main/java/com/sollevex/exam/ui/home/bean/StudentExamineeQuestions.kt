package com.sollevex.exam.ui.home.bean

import java.io.Serializable

/**
 * Serializing fails with NotSerializableException unless every Option and every value held in the
 * Any fields is serializable too.
 */
data class StudentExamineeQuestions(
    private val serialVersionUID: Long = 2L,
    val Analysis: String,
    val CreateTime: Any,
    val CreateUserID: Any,
    val Difficulty: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsRight: Int,
    val Options: List<Option>,
    val QuestionsCode: String,
    val QuestionsTitle: String,
    val QuestionsType: Int,
    val Remarks: Any,
    val Score: Double,
    var mQuestionPosition: Int,
    var IsQuestion: Boolean
):Serializable
