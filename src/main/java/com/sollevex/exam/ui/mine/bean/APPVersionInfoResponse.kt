package com.sollevex.exam.ui.mine.bean

/**
 * CreateUserName and OrganizationInfoName are typed Any, so callers must cast before treating them
 * as text.
 */
data class APPVersionInfoResponse(
    val Apptype: Int,
    val CreateTime: String,
    val CreateUserID: Int,
    val CreateUserName: Any,
    val DownloadUrl: String,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsNew: Boolean,
    val OrganizationInfoName: Any,
    val Remarks: String,
    val VersionNo: String
)
