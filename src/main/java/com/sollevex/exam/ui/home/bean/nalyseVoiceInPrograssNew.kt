/*
 * Wraps one AnalyseVoiceIn payload together with its status code, success flag and message.
 */
package com.sollevex.exam.ui.home.bean

data class nalyseVoiceInPrograssNew(
    val message: String,
    val response: AnalyseVoiceIn,
    val status: Int,
    val success: Boolean
)
