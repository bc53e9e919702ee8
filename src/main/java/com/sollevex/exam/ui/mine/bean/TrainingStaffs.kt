package com.sollevex.exam.ui.mine.bean

/**
 * The creation, ID and deletion fields are typed Any, so callers must cast them before use.
 */
data class TrainingStaffs(
    val CreateTime: Any,
    val CreateUserID: Any,
    val ID: Any,
    val IsDeleted: Any,
    val Rate: Double,
    val StaffList: List<Staff>,
    val Staffs: Int,
    val TrainStaffs: Int
)
