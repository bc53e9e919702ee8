/*
 * Fills item_training_qualified_rv with a Staff's name, certificate number, phone, station, card
 * number, trade and creation time. Both constructor arguments default to null, so the adapter can
 * be created empty and given data later.
 */
package com.sollevex.exam.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.mine.bean.Staff

class QualifiedAndTrainingAdapter(
    list: MutableList<Staff>? = null,
    val dataHelper: DataStateHelper? = null
) :
    BaseQuickAdapter<Staff, RViewHolder>(R.layout.item_training_qualified_rv, list) {
    private var mIsEditModel = false
    override fun convert(holder: RViewHolder, item: Staff) {

        holder.setText(R.id.tv_Name, item.name)
        // cerNo goes through toString before setText, unlike the other fields, which are passed
        // directly.
        holder.setText(R.id.tv_CerNo, item.cerNo.toString())
        holder.setText(R.id.tv_PhoneNumber, item.phoneNumber)
        holder.setText(R.id.tv_StationName, item.stationName)
        holder.setText(R.id.tv_CardNo, item.cardNo)
        holder.setText(R.id.tv_TradeName, item.tradeName)
        holder.setText(R.id.tv_CreateTime, item.createTime)
    }
}
