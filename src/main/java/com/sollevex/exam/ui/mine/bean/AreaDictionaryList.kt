package com.sollevex.exam.ui.mine.bean

/**
 * Same envelope as AnswerResultsBean, except Response holds a list of entries.
 */
data class AreaDictionaryList(
    val Message: String,
    val Response: List<AreaDictionaryResponse>,
    val Status: Int,
    val Success: Boolean
)
