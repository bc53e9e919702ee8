/*
 * Immutable value record whose six Any-typed fields need casting before any typed use.
 */
package com.sollevex.exam.ui.mine.bean

data class MineAboutResponse(
    val createTime: String,
    val createUserID: Any,
    val dateValue: Any,
    val decimalValue: Any,
    val iD: Any,
    val intValue: Any,
    val isDeleted: Any,
    val stringValue: String,
    val type: Int
)
