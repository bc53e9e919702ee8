/*
 * Holds one question record, with its title, type, options, score and isRight, as an immutable
 * value.
 */
package com.sollevex.exam.ui.mine.bean

/**
 * Options and remarks are typed Any, so readers must cast them to their actual runtime type.
 */
data class StudentExamineeQuestions(
    val analysis: String,
    val createTime: String,
    val createUserID: Any,
    val difficulty: Int,
    val iD: Int,
    val isDeleted: Boolean,
    val isRight: Int,
    val options: Any,
    val questionsCode: String,
    val questionsTitle: String,
    val questionsType: Int,
    val remarks: Any,
    val score: Double
)
