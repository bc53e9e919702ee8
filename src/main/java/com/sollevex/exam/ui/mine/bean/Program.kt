/*
 * Holds one station record: its name, online, offline and hands-on flags, plus untyped identifier
 * and audit fields.
 */
package com.sollevex.exam.ui.mine.bean

data class Program(
    val agencyInfoID: Any,
    val createTime: Any,
    val createUserID: Any,
    val handsOn: Boolean,
    val iD: Any,
    val isDeleted: Any,
    val offLine: Boolean,
    val online: Boolean,
    val stationID: Any,
    val stationName: String
)
