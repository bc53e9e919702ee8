/*
 * Holds two staff counts, a Double rate and a list of Staff; four fields are typed Any.
 */
package com.sollevex.exam.ui.mine.bean

data class TrainingStaffs(
    val createTime: Any,
    val createUserID: Any,
    val iD: Any,
    val isDeleted: Any,
    val rate: Double,
    val staffList: List<Staff>,
    val staffs: Int,
    val trainStaffs: Int
)
