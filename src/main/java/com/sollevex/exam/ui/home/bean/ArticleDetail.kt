/*
 * Immutable article record with a title, cover photo URLs, type, and flags for HTML, top
 * placement, enabled and deleted state; annexs and content stay untyped.
 */
package com.sollevex.exam.ui.home.bean

data class ArticleDetail(
    val annexs: Any,
    val content: Any,
    val coverPhotoUrl: String,
    val coverPhotoWebUrl: String,
    val createTime: String,
    val createUserID: Int,
    val iD: Int,
    val informationType: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val isHtml: Boolean,
    val isSetTop: Boolean,
    val organizationInfoID: Int,
    val remarks: String,
    val setTopTime: String,
    val title: String
)
