/*
 * Binds each AnswerSheetTitle to a row that shows its name over a nested vertical RecyclerView
 * listing that title's answer sheets. Every bind builds a new inner
 * OurUnitFireProtectionSendAdapter and LinearLayoutManager and stores them in the lateinit fields.
 * So those fields refer only to the row bound most recently, and reading them before the first
 * bind throws UninitializedPropertyAccessException.
 */
package com.sollevex.exam.ui.mine.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.home.bean.AnswerSheet
import com.sollevex.exam.ui.home.bean.AnswerSheetTitle

class OurUnitFireMultiItemAdapter(
    private var listSocialMySection: MutableList<AnswerSheetTitle>?,
    val dataHelper: DataStateHelper?
) :
    BaseQuickAdapter<AnswerSheetTitle, RViewHolder>(R.layout.item_mygrades_rv, listSocialMySection),
    OurUnitFireProtectionSendAdapter.EditTextChangeListener {
    private var mIsEditModel = false
    lateinit var mOuUnitFireProtectionSendAdapter: OurUnitFireProtectionSendAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    var list2: MutableList<String>
    private var dataLoaded = false//是否已加载数据
    private var mPosition = ""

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
        holder.setText(R.id.header_firefighters_copy, item.name)
        (holder.getView(R.id.rv_firefighters) as RecyclerView).overScrollMode =
            View.OVER_SCROLL_NEVER
        (holder.getView(R.id.rv_firefighters) as RecyclerView).clipToPadding = false
        // A new inner adapter per bind means a recycled holder starts empty instead of keeping the
        // previous title's answers.
        mOuUnitFireProtectionSendAdapter = OurUnitFireProtectionSendAdapter(null, null)
        (holder.getView(R.id.rv_firefighters) as RecyclerView).adapter =
            mOuUnitFireProtectionSendAdapter
        linearLayoutManager = LinearLayoutManager(context)
        (holder.getView(R.id.rv_firefighters) as RecyclerView).isNestedScrollingEnabled = false
        (holder.getView(R.id.rv_firefighters) as RecyclerView).layoutManager = linearLayoutManager
        // Fills the new inner adapter with this title's answerSheet entries only after the adapter
        // and layout manager are attached.
        mOuUnitFireProtectionSendAdapter.addData(item.answerSheet)
    }

    override fun onEditTextChanged(i: Int, text: AnswerSheet) {
    }

}
