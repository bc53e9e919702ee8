/*
 * Immutable data holder for one information record: title, content, cover photo URLs, creator and
 * organization IDs, times kept as strings, and boolean flags.
 */
package com.sollevex.exam.ui.home.bean

data class DetailResponse(
    val annexs: Any,
    val content: String,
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
