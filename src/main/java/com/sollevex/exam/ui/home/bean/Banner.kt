/*
 * Immutable banner record that pairs a title and cover image URLs with a link target, a sort
 * number and enabled or deleted flags.
 */
package com.sollevex.exam.ui.home.bean

data class Banner(
    val coverPhotoUrl: String,
    val coverPhotoWebUrl: String,
    val createTime: String,
    val createUserID: Int,
    val iD: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val linkUrl: String,
    val organizationInfoID: Int,
    val remarks: String,
    val sortNo: Int,
    val title: String
)
