package com.sollevex.exam.ui.mine.bean

/**
 * Rate, Staffs, TrainStaffs and StaffList are stored as given; nothing here keeps them consistent.
 */
data class QualifiedStaffs(
    val CreateTime: Any,
    val CreateUserID: Any,
    val ID: Any,
    val IsDeleted: Any,
    val Rate: Double,
    val StaffList: List<Staff>,
    val Staffs: Int,
    val TrainStaffs: Int
)
