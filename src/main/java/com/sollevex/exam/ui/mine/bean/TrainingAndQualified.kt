package com.sollevex.exam.ui.mine.bean

/**
 * An envelope with Message, Status and Success around a non-nullable Response.
 */
data class TrainingAndQualified(
    val Message: String,
    val Response: TrainingAndQualifiedResponse,
    val Status: Int,
    val Success: Boolean
)
