/*
 * Holds one app version record: its version number, download URL, type and enable, new and deleted
 * flags; createUserName and organizationInfoName are typed Any.
 */
package com.sollevex.exam.ui.mine.bean

data class APPVersionInfoResponse(
    val apptype: Int,
    val createTime: String,
    val createUserID: Int,
    val createUserName: Any,
    val downloadUrl: String,
    val iD: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val isNew: Boolean,
    val organizationInfoName: Any,
    val remarks: String,
    val versionNo: String
)
