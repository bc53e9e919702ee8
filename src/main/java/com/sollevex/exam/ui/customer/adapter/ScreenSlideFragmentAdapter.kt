/*
 * Binds the answer options of a question. Item types 0 and 2 use the single-choice layout and type
 * 1 uses the multiple-choice layout. Each row's text is the stringList label at the row's
 * position, a dot, then the option's answerContent. A stored size_float can override the text
 * size. Callers move the single-choice mark by setting selectedPosition and rebinding.
 */
package com.sollevex.exam.ui.customer.adapter

import android.util.TypedValue
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollevex.exam.R
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.ui.home.bean.Option

class ScreenSlideFragmentAdapter(data: MutableList<Option>?, stringList: List<String>) :
    BaseMultiItemQuickAdapter<Option, BaseViewHolder>(data){
        /**
         * Labels are read by layout position, so this list needs at least as many entries as there
         * are options.
         */
        val string = stringList
        /**
         * -1 matches no row, so no single-choice box is checked until a caller sets a real
         * position, unless that Option's isChoice is true.
         */
        var selectedPosition = -1
    init {
        addItemType(0, R.layout.item_single_date)
        addItemType(1, R.layout.item_multiple_choice)
        addItemType(2, R.layout.item_single_date)
    }
    override fun convert(holder: BaseViewHolder, item: Option) {
        when (holder.itemViewType) {
            0 -> {
                // isChoice true forces the box on. Otherwise a single-choice row is checked only
                // when its position equals selectedPosition; for example, selectedPosition 2
                // checks just the third row.
                if(item.isChoice){
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked = item.isChoice
                }else{
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked = holder.layoutPosition == selectedPosition
                }
                holder.setText(R.id.tv_single_content,string[holder.layoutPosition]+"."+item.answerContent)
                // A stored value of 0, the default when nothing is saved, keeps the layout's own
                // text size. A positive value such as 18 sets the text to 18sp.
                val size_float= KVUtil.getInt("size_float", 0)
                if(KVUtil.getInt("size_float", 0)>0){
                    holder.getView<TextView>(R.id.tv_single_content).setTextSize(TypedValue.COMPLEX_UNIT_SP,size_float.toFloat())
                }

            }
            1 -> {
                if(item.isChoice){
                    holder.getView<CheckBox>(R.id.cb_multiple_box).isChecked = item.isChoice
                }else{
                    // Multiple-choice rows follow each option's own isChecked instead of one
                    // shared position, so several rows can be checked at once.
                    holder.getView<CheckBox>(R.id.cb_multiple_box).isChecked = item.isChecked
                }
                holder.setText(R.id.tv_multiple_choice_content,string[holder.layoutPosition]+"."+item.answerContent)
                val size_float= KVUtil.getInt("size_float", 0)
                if(KVUtil.getInt("size_float", 0)>0){
                    holder.getView<TextView>(R.id.tv_multiple_choice_content).setTextSize(TypedValue.COMPLEX_UNIT_SP,size_float.toFloat())
                }
            }
            else -> {
                if(item.isChoice){
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked = item.isChoice
                }else {
                    holder.getView<CheckBox>(R.id.cb_single_box).isChecked =
                        holder.layoutPosition == selectedPosition
                }
                holder.setText(R.id.tv_single_content,string[holder.layoutPosition]+"."+item.answerContent)
                val size_float= KVUtil.getInt("size_float", 0)
                if(KVUtil.getInt("size_float", 0)>0){
                    holder.getView<TextView>(R.id.tv_single_content).setTextSize(TypedValue.COMPLEX_UNIT_SP,size_float.toFloat())
                }
            }


        }

    }
}
