package com.sollevex.exam.ui.home.bean

/**
 * IsRead is the only mutable field, so read state changes in place; equals and hashCode follow it.
 */
data class MyMessageData(
    val Content: String,
    val CreateTime: String,
    val CreateUserID: Any,
    val FailReason: Any,
    val ID: Int,
    val IsDeleted: Boolean,
    var IsRead: Boolean,
    val Name: String,
    val NoticeStatus: Int,
    val NoticeTime: String,
    val PhoneNumber: String,
    val RecordName: String,
    val StudentExamineeAccountID: Int,
    val StudentNoticeRecordID: Int
)
