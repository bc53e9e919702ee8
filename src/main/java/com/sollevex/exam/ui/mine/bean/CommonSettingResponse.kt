package com.sollevex.exam.ui.mine.bean

/**
 * 通用设置内容
 * @param CreateTime String
 * @param CreateUserID Any
 * @param DateValue Any
 * @param DecimalValue Any
 * @param ID Any
 * @param IntValue Int
 * @param IsDeleted Any
 * @param StringValue Any
 * @param Type Int
 */
data class CommonSettingResponse(
    val CreateTime: String,
    val CreateUserID: Any,
    val DateValue: Any,
    val DecimalValue: Any,
    val ID: Any,
    val IntValue: Int,
    val IsDeleted: Any,
    val StringValue: Any,
    val Type: Int
)
