/*
 * Binds certificate detail entries from the nested socialUnit: unit name, credit number and
 * address, plus a registration date cut to its first ten characters.
 */
package com.sollevex.exam.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.mine.bean.CertificateDetailsResponse

class MyCertificateDetilsAdapter(
    list: MutableList<CertificateDetailsResponse>?,
    private val helper: DataStateHelper?
) :
    BaseQuickAdapter<CertificateDetailsResponse, RViewHolder>(
        R.layout.item_certificate_details_rv,
        list
    ) {

    private var mIsEditModel = false

    //拿到Helper
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    override fun convert(holder: RViewHolder, item: CertificateDetailsResponse) = with(holder) {

        setText(R.id.tv_certificate_UnitName, item.socialUnit.unitName)

        setText(R.id.tv_Business_license_number, item.socialUnit.socialCreditNumber)

        // A null address shows as an empty string instead of "null".
        setText(
            R.id.tv_Unit_address, item.socialUnit.address?.toString() ?: ""
        )

        // Keeps characters 0 to 9, so a "yyyy-MM-dd HH:mm:ss" value shows only its yyyy-MM-dd
        // part; the string must have at least ten characters.
        setText(
            R.id.tv_Registration_date,
            //subString 取前10位
            item.certificateRegisterDate.substring(0, 10)
        )

        Unit
    }
}
