/*
 * Wraps a TrainingAndQualifiedResponse payload with a status code, a success flag and a message.
 */
package com.sollevex.exam.ui.mine.bean

data class TrainingAndQualified(
    val message: String,
    val response: TrainingAndQualifiedResponse,
    val status: Int,
    val success: Boolean
)
