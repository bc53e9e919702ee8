/*
 * Holds one exam item record as immutable values: its title and content, creation details, status
 * flags and owning organization.
 */
package com.sollevex.exam.ui.home.bean

/**
 * createUserName and organizationInfoName are typed Any, so readers must check their type before
 * use.
 */
data class ExamItemsBeanResponse(
    val content: String,
    val createTime: String,
    val createUserID: Int,
    val createUserName: Any,
    val iD: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val isHtml: Boolean,
    val isRelation: Boolean,
    val organizationInfoID: Int,
    val organizationInfoName: Any,
    val remarks: String,
    val title: String
)
