package com.sollevex.exam.ui.mine.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.home.bean.AnswerSheet

/**
 * One input box per AnswerSheet. Editing the name stores it in that AnswerSheet.
 */
class OurUnitFireProtectionSendAdapter(
    list: MutableList<AnswerSheet>?,
    val dataHelper: DataStateHelper?
) :
    BaseQuickAdapter<AnswerSheet, RViewHolder>(R.layout.item_input_box_content, list) {

    override fun convert(holder: RViewHolder, item: AnswerSheet) {
        val nameEditText = holder.getView<EditText>(R.id.et_fire_protection_name)
        // A recycled row still carries the watcher of the item it showed before.
        (nameEditText.tag as? TextWatcher)?.let { nameEditText.removeTextChangedListener(it) }
        nameEditText.setText(item.name)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                item.name = p0.toString()
            }
        }
        nameEditText.addTextChangedListener(watcher)
        nameEditText.tag = watcher
    }

    interface EditTextChangeListener {
        fun onEditTextChanged(i: Int, text: AnswerSheet)
    }
}
