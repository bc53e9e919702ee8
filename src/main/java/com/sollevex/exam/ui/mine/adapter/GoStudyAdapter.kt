/*
 * Binds training-agency entries: name, optional address, an online/offline badge, enrolled and
 * examined counts, a pass-rate percentage and contact details. A trainingMethod of "1" takes the
 * online branch, which hides the location and phone blocks and styles the badge red; any other
 * value, including an empty one, takes the offline branch.
 */
package com.sollevex.exam.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.mine.bean.AgencyInfoListResponse

class GoStudyAdapter(list: MutableList<AgencyInfoListResponse>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<AgencyInfoListResponse, RViewHolder>(R.layout.item_gostudy_rv, list) {

    private var mIsEditModel = false

    //拿到Helper
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    override fun convert(holder: RViewHolder, item: AgencyInfoListResponse) = with(holder) {


        setText(R.id.tv_study_school, item.name)

        // With an empty address the location text is hidden rather than set.
        if (item.address.length > 0) {
            setText(R.id.tv_study_loaction, item.address)
        } else {
            setGone(R.id.tv_study_loaction, true)
        }

        if (item.trainingMethod == "1") {
            //培训方式 1：线上
            setGone(R.id.ll_location, true)
            setGone(R.id.rl_contacts_phone_number, true)
            setBackgroundResource(
                R.id.tv_online_offline,
                R.drawable.online_offline_red
            )
            setText(R.id.tv_online_offline, "线上")
            setTextColor(R.id.tv_online_offline, Color.parseColor("#C9151E"));
        } else {
            // Offline rows reset every view the online branch hides, because recycled holders keep
            // the previous item's visibility.
            setGone(R.id.ll_location, false)
            setGone(R.id.rl_contacts_phone_number, false)
            setBackgroundResource(
                R.id.tv_online_offline,
                R.drawable.online_offline_black
            )
            setText(R.id.tv_online_offline, "线下")
            setGone(R.id.tv_study_loaction, false)
            setTextColor(R.id.tv_online_offline, Color.parseColor("#333333"));
        }
        //报考人数
        setText(R.id.tv_number_trainees, "报考" + item.agencyEnrollNumber + "人")
        //实考人数
        setText(R.id.tv_actual_examination, "实考" + item.trainStudentNumber + "人")
        //通过率
        setText(
            R.id.tv_passing_rate,
            "通过率" + (item.passRate.toFloat() * 100).toInt() + "%"
        )

        //联系人
        setText(R.id.tv_contacts, "联系人：" + (item.contactPerson))

        //联系人电话
        setText(
            R.id.tv_contacts_phone_number,
            "电话：" + (item.contactPersonPhoneNumber)
        )

        // The pass rate above is passRate times 100 truncated to Int, so "0.856" shows as 85%;
        // this Unit gives the with-block the return type convert requires.
        Unit
    }
}
