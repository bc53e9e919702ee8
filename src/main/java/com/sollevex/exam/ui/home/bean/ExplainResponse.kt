/*
 * Immutable record of a titled text entry with creator, organization, remarks and flags.
 */
package com.sollevex.exam.ui.home.bean

/**
 * Both name fields accept any value type.
 */
data class ExplainResponse(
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
