/*
 * Shows each AnswerSheetTitle as a header with a container of input boxes. On every bind the
 * container is emptied, and one input box is added back if setDataLoaded has been called. An add
 * button, visible when item.question is true, appends more boxes up to a limit. The boxes live
 * only in the view hierarchy and are not stored in the item, so a rebind resets them.
 */
package com.sollevex.exam.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.ui.home.bean.AnswerSheet
import com.sollevex.exam.ui.home.bean.AnswerSheetTitle

class OurUnitFireProtectionAdapter(
    list: MutableList<AnswerSheetTitle>?,
    val dataHelper: DataStateHelper?
) :
    BaseQuickAdapter<AnswerSheetTitle, RViewHolder>(
        R.layout.item_section_firefighters_head_copy,
        list),
    OurUnitFireProtectionSendAdapter.EditTextChangeListener {
    private var mIsEditModel = false
    lateinit var mOuUnitFireProtectionSendAdapter: OurUnitFireProtectionSendAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    var list2: MutableList<String>
    private var dataLoaded = false//是否已加载数据
    private var mPosition = ""

    /**
     * One-way switch: from now on every bind shows an input box, as the comment in convert notes.
     */
    fun setDataLoaded() {
        dataLoaded = true
    }

    fun setPosition(position: String) {
        mPosition = position
    }

    init {
        list2 = ArrayList()
    }

    override fun convert(holder: RViewHolder, item: AnswerSheetTitle) {
        // Holders are recycled, so without this clear a row would keep the input boxes added for
        // whichever item it showed before.
        holder.getView<LinearLayout>(R.id.mLinearLayout).removeAllViews()
        // once data is loaded, each bind shows one input box in the emptied container
        if (dataLoaded) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_input_box_content, null)
            val mLinearLayout: LinearLayout = holder.getView(R.id.mLinearLayout)
            mLinearLayout.addView(view)
        }

        val array = listOf("")
        holder.setText(R.id.header_firefighters_copy, item.name)
        holder.setVisible(R.id.tv_header_add_copy, item.question)
        // The listener is replaced on each bind and reads the container when tapped, so it always
        // acts on this holder's current children.
        holder.getView<TextView>(R.id.tv_header_add_copy).setOnClickListener {
            val mLinearLayout: LinearLayout = holder.getView(R.id.mLinearLayout)
            // The count includes the box added by dataLoaded. With 10 children a tap only shows
            // the toast, and with 9 it adds a tenth box.
            if (mLinearLayout.childCount >= 10) {
                ToastUtil.showMsg("最多可以添加十条数据")
            } else {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_input_box_content, null)
                mLinearLayout.addView(view)
            }
        }
    }

    /**
     * Shows a toast with the AnswerSheet's string form.
     */
    override fun onEditTextChanged(i: Int, text: AnswerSheet) {
        ToastUtil.showMsg("您输入了${text}")
    }
}
