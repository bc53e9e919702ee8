/*
 * Holds one area dictionary entry, linked upward through parentCode and parentId, with hasChildren
 * flagging entries beneath it.
 */
package com.sollevex.exam.ui.mine.bean

data class AreaDictionaryResponse(
    val code: String,
    val createTime: String,
    val createUserID: Any,
    val hasChildren: Boolean,
    val iD: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val level: Int,
    val name: String,
    val parentCode: String,
    val parentId: Int,
    val remarks: Any,
    val sortNo: Int
)
