package com.sollevex.exam.ui.mine.bean

/**
 * Several fields are typed Any, so callers must check their type or cast before use.
 */
data class MineAboutResponse(
    val CreateTime: String,
    val CreateUserID: Any,
    val DateValue: Any,
    val DecimalValue: Any,
    val ID: Any,
    val IntValue: Any,
    val IsDeleted: Any,
    val StringValue: String,
    val Type: Int
)
