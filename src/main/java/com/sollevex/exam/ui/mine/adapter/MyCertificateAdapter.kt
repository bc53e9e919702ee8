/*
 * Binds certificate entries: a station (trade) heading, holder, number, unit name and two dates
 * reformatted to yyyy-MM-dd through AppUtils. registerSource decides the styling: "1" paints all
 * six text views black8 and hides tv_Certificate_History, while any other value paints them black3
 * and shows it. Both branches set every view they touch, so recycled rows never keep the other
 * branch's colour or visibility.
 */
package com.sollevex.exam.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.mine.bean.CertificateResponse
import com.sollevex.exam.utils.AppUtils

class MyCertificateAdapter(list: MutableList<CertificateResponse>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<CertificateResponse, RViewHolder>(R.layout.item_certificate_rv, list) {

    private var mIsEditModel = false

    //拿到Helper
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    override fun convert(holder: RViewHolder, item: CertificateResponse) = with(holder) {

        // For example, stationName "A" and tradeName "B" show as "A(B)".
        setText(
            R.id.tv_certificate_content,
            item.stationName + "(" + item.tradeName + ")"
        )

        //姓名
        setText(R.id.tv_certificate_name, (item.certificateHolder))

        //证书号
        setText(R.id.tv_certificatenumber, (item.certificateNumber))

        //证书日期格式转为yyyy-MM-dd
        if (item.certificateDate.length > 0) {
            // An empty certificateDate skips conversion and clears the text, so no formatting is
            // attempted on an empty value.
            setText(
                R.id.tv_CertificateDate,
                AppUtils.convertToDatePattern(item.certificateDate, "yyyy-MM-dd")
            )
        } else
            setText(R.id.tv_CertificateDate, "")

        //单位名称
        setText(R.id.tv_UnitName, (item.unitName))

        //注册日期格式转为yyyy-MM-dd
        if (item.certificateRegisterDate != null) {
            // The register date is checked for null rather than emptiness, so an empty non-null
            // string is still passed to convertToDatePattern.
            setText(
                R.id.tv_CertificateRegisterDate,
                AppUtils.convertToDatePattern(item.certificateRegisterDate, "yyyy-MM-dd")
            )
        } else
            setText(R.id.tv_CertificateRegisterDate, "")

        // Each text view filled above gets a colour in both branches; a newly added field needs a
        // colour in both as well.
        if (item.registerSource == "1") {
            setTextColor(
                R.id.tv_certificate_content,
                context.getColor(R.color.black8)
            )
            setTextColor(
                R.id.tv_certificate_name,
                context.getColor(R.color.black8)
            )

            setTextColor(
                R.id.tv_certificatenumber,
                context.getColor(R.color.black8)
            )
            setTextColor(
                R.id.tv_CertificateDate,
                context.getColor(R.color.black8)
            )
            setTextColor(
                R.id.tv_UnitName,
                context.getColor(R.color.black8)
            )
            setTextColor(
                R.id.tv_CertificateRegisterDate,
                context.getColor(R.color.black8)
            )
        } else {
            setTextColor(
                R.id.tv_certificate_content,
                context.getColor(R.color.black3)
            )
            setTextColor(
                R.id.tv_certificate_name,
                context.getColor(R.color.black3)
            )
            setTextColor(
                R.id.tv_certificatenumber,
                context.getColor(R.color.black3)
            )
            setTextColor(
                R.id.tv_CertificateDate,
                context.getColor(R.color.black3)
            )
            setTextColor(
                R.id.tv_UnitName,
                context.getColor(R.color.black3)
            )
            setTextColor(
                R.id.tv_CertificateRegisterDate,
                context.getColor(R.color.black3)
            )
        }
        //注册来源
        if (item.registerSource == "1") {
            // Uses the same registerSource test as the colour block; "1" hides the history view
            // with GONE.
            setGone(R.id.tv_Certificate_History, true)
        } else {
            setGone(R.id.tv_Certificate_History, false)
        }

        Unit
    }
}
