/*
 * Binds AnswerSheetItemBean rows to item_answer_sheet_rv and shows each item's contentInt as text.
 * The DataStateHelper passed in plays no part in binding. It is only kept so that callers can
 * fetch it back through getDataHelper.
 */
package com.sollevex.exam.ui.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.customer.bean.AnswerSheetItemBean

class AnswerSheetItemAdapter(list: MutableList<AnswerSheetItemBean>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<AnswerSheetItemBean, RViewHolder>(
        R.layout.item_answer_sheet_rv,list) {
    private var mIsEditModel = false

    override fun convert(holder: RViewHolder, item: AnswerSheetItemBean) {

        holder.setText(R.id.tv_answer_content_item, item.contentInt.toString())
    }

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

}
