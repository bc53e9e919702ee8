/*
 * Models one staff record with location IDs, station, contact details and status codes.
 */
package com.sollevex.exam.ui.mine.bean

/**
 * Fields typed Any take any value; the generated equals and hashCode compare all thirty fields,
 * including those, through their own equals.
 */
data class StudentSocialStaff(
    val checkStatus: Int,
    val city: Any,
    val cityID: Int,
    val createStaffUserID: Int,
    val createTime: String,
    val createUserID: Int,
    val iD: Int,
    val isDeleted: Boolean,
    val isEdit: Int,
    val isFill: Any,
    val name: String,
    val noticeCount: Int,
    val noticeTime: Any,
    val phoneNumber: String,
    val priority: Any,
    val province: Any,
    val provinceID: Int,
    val region: Any,
    val regionID: Int,
    val resourceType: Int,
    val socialUnitID: Int,
    val stationID: Int,
    val stationName: String,
    val status: Int,
    val statusName: Any,
    val town: Any,
    val townID: Int,
    val tradeID: Int,
    val tradeName: Any,
    val unitName: Any
)
