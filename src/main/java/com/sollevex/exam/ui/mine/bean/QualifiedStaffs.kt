/*
 * Groups a Double rate and two Int counts with a Staff list and untyped audit fields.
 */
package com.sollevex.exam.ui.mine.bean

data class QualifiedStaffs(
    val createTime: Any,
    val createUserID: Any,
    val iD: Any,
    val isDeleted: Any,
    val rate: Double,
    val staffList: List<Staff>,
    val staffs: Int,
    val trainStaffs: Int
)
