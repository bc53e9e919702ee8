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
    val createTime: String,
    val createUserID: Any,
    val dateValue: Any,
    val decimalValue: Any,
    val iD: Any,
    val intValue: Int,
    val isDeleted: Any,
    val stringValue: Any,
    val type: Int
)
