package com.sollevex.exam.ui.home.bean

/**
 * Shares ArticleDetail's cover, ownership and enable fields, adding LinkUrl and SortNo.
 */
data class Banner(
    val CoverPhotoUrl: String,
    val CoverPhotoWebUrl: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val LinkUrl: String,
    val OrganizationInfoID: Int,
    val Remarks: String,
    val SortNo: Int,
    val Title: String
)
