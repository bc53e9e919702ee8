package com.sollevex.exam.ui.mine.bean

/**
 * 人员类型、人员列表及岗位
 * @param PersonType Int
 * @param StaffList List<StudentSocialStaff>
 * @param StationName String
 */
data class Data(
    val personType: Int,
    val staffList: List<StudentSocialStaff>,
    val stationName: String
)
