package com.sollevex.exam.ui.mine.bean

/**
 * Unlike ToBeExamEnrollResponse, this wrapper is not Serializable, so Java serialization of it
 * fails.
 */
data class ToBeLearnEnrollInfo(
    val Message: String,
    val Response: ToBeLearnEnrollInfoResponse,
    val Status: Int,
    val Success: Boolean
)
