package com.sollevex.exam.ui.mine.bean

/**
 * HandsOn, OffLine and Online are separate flags, so any combination may be set.
 */
data class Program(
    val AgencyInfoID: Any,
    val CreateTime: Any,
    val CreateUserID: Any,
    val HandsOn: Boolean,
    val ID: Any,
    val IsDeleted: Any,
    val OffLine: Boolean,
    val Online: Boolean,
    val StationID: Any,
    val StationName: String
)
