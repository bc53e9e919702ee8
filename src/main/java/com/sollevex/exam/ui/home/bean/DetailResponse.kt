package com.sollevex.exam.ui.home.bean

/**
 * Annexs is Any and needs a type check; every other field is declared non-null.
 */
data class DetailResponse(
    val Annexs: Any,
    val Content: String,
    val CoverPhotoUrl: String,
    val CoverPhotoWebUrl: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val ID: Int,
    val InformationType: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsHtml: Boolean,
    val IsSetTop: Boolean,
    val OrganizationInfoID: Int,
    val Remarks: String,
    val SetTopTime: String,
    val Title: String
)
