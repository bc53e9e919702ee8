package com.sollevex.exam.ui.home.bean

/**
 * Fields typed Any accept any non-null value, so readers must cast before use.
 */
data class ExplainResponse(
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
