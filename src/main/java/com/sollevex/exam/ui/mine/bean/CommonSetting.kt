package com.sollevex.exam.ui.mine.bean

/**
 * 通用设置
 * @param Message String
 * @param Response CommonSettingResponse
 * @param Status Int
 * @param Success Boolean
 */
data class CommonSetting(
    val Message: String,
    val Response: CommonSettingResponse,
    val Status: Int,
    val Success: Boolean
)
