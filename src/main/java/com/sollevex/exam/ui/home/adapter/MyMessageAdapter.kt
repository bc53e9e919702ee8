/*
 * Binds each MyMessageData to an item_message_rv row with a fixed title, the notice time as
 * content, and a read or unread icon. The DataStateHelper given to the constructor is only stored
 * and handed back by getDataHelper.
 */
package com.sollevex.exam.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.home.bean.MyMessageData

/**
 * 描述：消息适配器
 */
class MyMessageAdapter(
    list: MutableList<MyMessageData>?,private val helper: DataStateHelper?
) : BaseQuickAdapter<MyMessageData, RViewHolder>(R.layout.item_message_rv, list) {

    private var mIsEditModel = false

    override fun convert(holder: RViewHolder, item: MyMessageData) {
        holder.setText(R.id.tv_message_title, "消息提醒")
        holder.setText(R.id.tv_message_content, item.noticeTime)
        // Both branches set the icon, so a recycled row never keeps the previous item's read
        // state.
        if (item.isRead){
            holder.setImageResource(R.id.iv_message_unread_read,R.mipmap.message_read)
        }else{
            holder.setImageResource(R.id.iv_message_unread_read,R.mipmap.message_unread)
        }
    }

    fun getDataHelper(): DataStateHelper? {
        return helper
    }
}
