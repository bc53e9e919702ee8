package com.sollevex.exam.ui.mine.bean

/**
 * 通用设置
 * @param Message String
 * @param Response CommonSettingResponse
 * @param Status Int
 * @param Success Boolean
 */
data class CommonSetting(
    val message: String,
    val response: CommonSettingResponse,
    val status: Int,
    val success: Boolean
)
