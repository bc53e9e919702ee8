package com.sollevex.exam.ui.mine.bean

/**
 * CreateUserID and Remarks are typed Any; check their runtime type before use.
 */
data class AreaDictionaryResponse(
    val Code: String,
    val CreateTime: String,
    val CreateUserID: Any,
    val HasChildren: Boolean,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val Level: Int,
    val Name: String,
    val ParentCode: String,
    val ParentId: Int,
    val Remarks: Any,
    val SortNo: Int
)
