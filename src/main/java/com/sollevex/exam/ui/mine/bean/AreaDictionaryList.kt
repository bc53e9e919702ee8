/*
 * Same envelope shape as AnswerResultsBean, but carrying a list of AreaDictionaryResponse entries.
 */
package com.sollevex.exam.ui.mine.bean

data class AreaDictionaryList(
    val message: String,
    val response: List<AreaDictionaryResponse>,
    val status: Int,
    val success: Boolean
)
