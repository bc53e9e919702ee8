package com.sollevex.exam.ui.mine.bean

/**
 * IsRight is an Int, not a Boolean like IsDeleted; Score holds fractional values.
 */
data class StudentExamineeQuestions(
    val Analysis: String,
    val CreateTime: String,
    val CreateUserID: Any,
    val Difficulty: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsRight: Int,
    val Options: Any,
    val QuestionsCode: String,
    val QuestionsTitle: String,
    val QuestionsType: Int,
    val Remarks: Any,
    val Score: Double
)
