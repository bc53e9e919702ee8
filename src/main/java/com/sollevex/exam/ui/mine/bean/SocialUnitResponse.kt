/*
 * Holds one social unit's record (address, contacts, region and trade IDs, counts, rates and
 * status flags) as a data class, so equality, hashing, copy and toString cover every constructor
 * property.
 */
package com.sollevex.exam.ui.mine.bean

/**
 * Many properties are typed Any, so callers must cast them before use. No property type is
 * nullable. iD is the only var, and equals and hashCode include it, so changing iD alters both.
 */
data class SocialUnitResponse(
    val address: String,
    val administrator: Any,
    val administratorPhoneNumber: Any,
    val certRate: Any,
    val certificateRegisterCount: Any,
    val checkStatus: Int,
    val city: Any,
    val cityID: Int,
    val contactPerson: String,
    val contactPersonPhoneNumber: Any,
    val createTime: String,
    val createUserID: Any,
    val email: Any,
    val enrollCount: Any,
    val enrollRate: Any,
    val fax: Any,
    var iD: Int,
    val isDeleted: Boolean,
    val isEdit: Int,
    val isEnable: Boolean,
    val isHandle: Any,
    val learnCount: Any,
    val learnRate: Any,
    val liablePerson: Any,
    val liablePersonPhoneNumber: Any,
    val needCertificateRegisterCount: Any,
    val noticeCount: Int,
    val noticeCountStr: Any,
    val noticeTime: Any,
    val originID: Int,
    val province: Any,
    val provinceID: Int,
    val region: Any,
    val regionID: Int,
    val registerRate: Any,
    val socialCreditNumber: String,
    val socialStaffId: Any,
    val socialUnitId: Int,
    val tel: String,
    val town: String,
    val townID: Int,
    val tradeID: Int,
    val tradeName: Any,
    val unitName: String
)
