/*
 * Binds a sectioned answer sheet. Header rows show each section's mHeaderTitle, and ordinary rows
 * show an entry from the section's mStudentExamine. Both layouts come from the constructor, and
 * the base section adapter picks which bind method each row gets.
 */
package com.sollevex.exam.ui.customer.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.customer.bean.AnswerSheetItemBean
import com.sollevex.exam.ui.home.bean.SectionBean

/**
 * 答题卡 父容器
 */

class AnswerSheetAdapter(
    layoutResId: Int, headerResId: Int, data: MutableList<SectionBean>?
) : BaseSectionQuickAdapter<SectionBean, RViewHolder>(layoutResId, headerResId, data) {
    var answerSheetItemBean :MutableList<AnswerSheetItemBean> = mutableListOf()

    /**
     * 设置 父容器 answer_content 的值
     */
    override fun convert(helper: RViewHolder, mSectionBean: SectionBean) {
        // Only index 0 of mStudentExamine is shown, whatever the list's length.
        helper.setText(R.id.tv_answer_content, mSectionBean.mStudentExamine?.get(0).toString())
    }

    /**
     * 设置 父容器 空题 title
     */
    override fun convertHeader(helper: RViewHolder, item: SectionBean) {
        helper.setText(R.id.tv_header_title, item.mHeaderTitle)
    }

}
