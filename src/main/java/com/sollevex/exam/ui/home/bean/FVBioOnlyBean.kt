/*
 * Wraps a status, success flag and message around an FVBioOnlyBeanResponse payload.
 */
package com.sollevex.exam.ui.home.bean

data class FVBioOnlyBean(
    val message: String,
    val response: FVBioOnlyBeanResponse,
    val status: Int,
    val success: Boolean
)
