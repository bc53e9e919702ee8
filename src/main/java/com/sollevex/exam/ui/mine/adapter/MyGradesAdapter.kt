/*
 * Binds each grade record into one item_mygrades_rv row. The row shows a title, the exam time, the
 * formatted total score, a status label and a marker for exams taken without training. Everything
 * comes from the bound item, except successFail, which is written just before it is displayed.
 */
package com.sollevex.exam.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.mine.bean.GradesData
import com.sollevex.exam.utils.AppUtils

class MyGradesAdapter(list: MutableList<GradesData>?, val dataHelper: DataStateHelper?) :
    BaseQuickAdapter<GradesData, RViewHolder>(R.layout.item_mygrades_rv, list) {

    private var mIsEditModel = false
    /**
     * Shared by all rows, but convert overwrites it on every bind before reading it, so no row
     * ever sees another row's status.
     */
    private var successFail = ""
    override fun convert(holder: RViewHolder, item: GradesData) {
        if (null != item.tradeName) {
            holder.setText(
                R.id.tv_w_examination_title,
                item.examProjectName + "(" + item.tradeName + ")"
            )
        } else {
            holder.setText(R.id.tv_w_examination_title, item.examProjectName)
        }
        // A null or empty startTime leaves only the "考试时间：" prefix, so the text is never "null".
        holder.setText(
            R.id.tv_examination_data,
            "考试时间：" + if (item.startTime.isNullOrEmpty()) "" else item.startTime
        )
        holder.setText(
            R.id.tv_examination_number,
            "${AppUtils.formatNumber(item.totalScore)}"
        )
        // Failing always gives "(不及格)". A qualified item maps reviewStatus 1 to issued, 2 to
        // rejected, and any other value, such as 0, to under review.
        if (item.isQualified) {
            if (item.reviewStatus == 1) {
                successFail = "(已取证)"
            } else if (item.reviewStatus == 2) {
                successFail = "(发证驳回)"
            } else {
                successFail = "(发证审核中)"
            }
        } else successFail = "(不及格)"
        holder.setText(R.id.tv_examination_success_fail, successFail)
        holder.setVisible(R.id.iv_deductible_exam, item.examNoTrain)
    }
}
