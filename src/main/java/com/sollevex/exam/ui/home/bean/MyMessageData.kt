/*
 * Holds one message record as a data class, so equality, hashing and copy cover all fourteen
 * constructor properties.
 */
package com.sollevex.exam.ui.home.bean

/**
 * isRead is the only var, so read state can change in place without copying.
 */
data class MyMessageData(
    val content: String,
    val createTime: String,
    val createUserID: Any,
    val failReason: Any,
    val iD: Int,
    val isDeleted: Boolean,
    var isRead: Boolean,
    val name: String,
    val noticeStatus: Int,
    val noticeTime: String,
    val phoneNumber: String,
    val recordName: String,
    val studentExamineeAccountID: Int,
    val studentNoticeRecordID: Int
)
