/*
 * Uses the same item_training_qualified_rv layout as QualifiedAndTrainingAdapter, but hides the
 * certificate number view and never sets the card number text. The other Staff fields are written
 * on every bind: name, phone, station, trade and creation time.
 */
package com.sollevex.exam.ui.mine.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.mine.bean.Staff

class TrainingAndQualifiedAdapter(
    list: MutableList<Staff>? = null,
    val dataHelper: DataStateHelper? = null
) :
    BaseQuickAdapter<Staff, RViewHolder>(R.layout.item_training_qualified_rv, list) {
    private var mIsEditModel = false
    override fun convert(holder: RViewHolder, item: Staff) {

        holder.setText(R.id.tv_Name, item.name)
        holder.setText(R.id.tv_PhoneNumber, item.phoneNumber)
        holder.setText(R.id.tv_StationName, item.stationName)
        // GONE also removes the view's space from the layout. Because this runs on every bind,
        // recycled rows never show a certificate number.
        holder.getView<TextView>(R.id.tv_CerNo).visibility=View.GONE
        holder.setText(R.id.tv_TradeName, item.tradeName)
        holder.setText(R.id.tv_CreateTime, item.createTime)
    }
}
