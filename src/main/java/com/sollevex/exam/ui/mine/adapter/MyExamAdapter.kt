/*
 * Binds exam enrolment rows: a title, a line comparing learned and required hours, three
 * underlined action links, and a status branch that picks which actions and badge appear. A passed
 * item shows the obtained badge and hides every action. A disabled item shows the abandoned badge
 * with a grey title and hides every action. Otherwise the actions are shown or hidden from the
 * item's flags.
 */
package com.sollevex.exam.ui.mine.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.mine.bean.ExamEnrollInfoResponse
import com.sollevex.exam.utils.AppUtils

class MyExamAdapter(list: MutableList<ExamEnrollInfoResponse>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<ExamEnrollInfoResponse, RViewHolder>(R.layout.item_myexam_rv, list) {

    private var mIsEditModel = false

    //拿到Helper
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    override fun convert(holder: RViewHolder, item: ExamEnrollInfoResponse) = with(holder) {
        // With an empty tradeName the title is just examProjectName; otherwise it reads
        // "Name(Trade)".
        if (item.tradeName.length > 0) {
            setText(
                R.id.tv_exam_title,
                item.examProjectName + "(" + item.tradeName + ")"
            )
        } else
            setText(R.id.tv_exam_title, item.examProjectName)


        // Required hours go through toInt(), dropping any fraction, while learned hours are
        // formatted by AppUtils.formatNumber.
        setText(
            R.id.tv_exam_Lesson_hours,
            "应学" + (item.qualifiedLineDuration).toInt() + "课时，实际已学" + AppUtils.formatNumber(
                item.realityLearnDuration
            ) + "课时"
        )

        //获取TextView对象
        val textView = (holder.getView(R.id.tv_exam_go) as TextView)
        //添加下划线
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        //获取TextView对象
        val textView2 = (holder.getView(R.id.tv_cancel_exemption_training) as TextView)
        //添加下划线
        textView2.paintFlags = textView2.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        //获取TextView对象
        val textView3 = (holder.getView(R.id.tv_cancel_exam) as TextView)
        //添加下划线
        textView3.paintFlags = textView3.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // isPass is tested before isEnable, so a passed item shows the obtained badge even when it
        // is disabled.
        if (item.isPass) {
            setImageResource(R.id.iv_evidence_obtained, R.mipmap.evidence_obtained_icon)
            setGone(R.id.ll_exemption_exam, true)
            setGone(R.id.tv_exam_go_exam, true)
            setGone(R.id.ll_cancel_exemption_training, true)
            setGone(R.id.ll_cancel_exam, true)
            setGone(R.id.iv_evidence_obtained, false)
            setTextColor(
                R.id.tv_exam_title,
                Color.parseColor("#333333")
            )
        } else {

            // Each branch sets the same four action views and the badge, so a recycled row never
            // keeps the previous item's state.
            if (!item.isEnable) {
                setGone(R.id.ll_exemption_exam, true)
                setGone(R.id.tv_exam_go_exam, true)
                setGone(R.id.ll_cancel_exemption_training, true)
                setGone(R.id.ll_cancel_exam, true)

                setGone(R.id.iv_evidence_obtained, false)
                setImageResource(R.id.iv_evidence_obtained, R.mipmap.abandoned_icon)
                setTextColor(
                    R.id.tv_exam_title,
                    Color.parseColor("#888888")
                )
            } else {

                // The cancel-exam link is hidden once learned/required is above zero; if it is
                // not, the link is hidden when isQualified is 1 and shown otherwise. For example,
                // isQualified 0 with no learned hours shows it.
                setGone(R.id.ll_exemption_exam, false)

                //实际已学/应学 大于0时隐藏
                if (item.realityLearnDuration / item.qualifiedLineDuration > 0) {
                    setGone(R.id.ll_cancel_exam, true)
                } else {
                    //当 isQualified == 1 隐藏
                    if (item.isQualified == 1)
                        setGone(R.id.ll_cancel_exam, true)
                    else
                        setGone(R.id.ll_cancel_exam, false)
                }

                setGone(R.id.tv_exam_go_exam, false)
                setGone(R.id.iv_evidence_obtained, true)
                // The cancel-exemption link shows only when isExemptTrain is 1 and
                // isAllowExamination is 0 or 1; for example, isExemptTrain 1 with
                // isAllowExamination 2 hides it.
                if (item.isExemptTrain == 1) {
                    if (item.isAllowExamination == 1 || item.isAllowExamination == 0)
                        setGone(R.id.ll_cancel_exemption_training, false)
                    else
                        setGone(R.id.ll_cancel_exemption_training, true)
                } else {
                    setGone(R.id.ll_cancel_exemption_training, true)
                }
            }
        }

        Unit
    }
}
