package com.sollevex.exam.ui.home.bean

/**
 * Unlike StudentExamineeQuestions, this does not implement Serializable, so Java serialization
 * rejects it.
 */
data class nalyseVoiceInPrograssNew(
    val Message: String,
    val Response: AnalyseVoiceIn,
    val Status: Int,
    val Success: Boolean
)
