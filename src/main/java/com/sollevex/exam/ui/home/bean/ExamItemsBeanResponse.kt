package com.sollevex.exam.ui.home.bean

/**
 * CreateUserName and OrganizationInfoName are Any, so using either as text needs a cast.
 */
data class ExamItemsBeanResponse(
    val Content: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val CreateUserName: Any,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsHtml: Boolean,
    val IsRelation: Boolean,
    val OrganizationInfoID: Int,
    val OrganizationInfoName: Any,
    val Remarks: String,
    val Title: String
)
