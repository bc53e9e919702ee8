/*
 * Carries the bizId and token strings of an FVBioOnlyBean payload.
 */
package com.sollevex.exam.ui.home.bean

data class FVBioOnlyBeanResponse(
    val bizId: String,
    val token: String
)
