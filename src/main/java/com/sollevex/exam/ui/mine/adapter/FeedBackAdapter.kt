/*
 * Shows plain strings as selectable rows: the one row whose layout position equals the stored
 * selected position gets the highlighted background and white text, and every other row gets the
 * default background and dark text.
 */
package com.sollevex.exam.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder

class FeedBackAdapter(list: MutableList<String>?, private val helper: DataStateHelper?) : BaseQuickAdapter<String, RViewHolder>(R.layout.item_feed_back_rv, list) {
    private var mIsEditModel = false

    //拿到Helper
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private var selectedPosition = -1

    /**
     * Only stores the value; rows restyle when they are next bound, so the caller must trigger a
     * rebind of the old and new rows.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: RViewHolder, item: String) = with(holder) {
        setText(R.id.rv_item_text, item)
        if (layoutPosition == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.rv_item_text_select)
            holder.setTextColor(R.id.rv_item_text, Color.parseColor("#ffffff"))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.rv_item_text_bg)
            holder.setTextColor(R.id.rv_item_text, Color.parseColor("#333333"))
        }

        Unit
    }
}
