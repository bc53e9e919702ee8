/*
 * Binds FragmentCustomerData rows to item_customer_rv and shows each customer's name. The
 * DataStateHelper given to the constructor plays no part in binding and is only handed back
 * through getDataHelper.
 */
package com.sollevex.exam.ui.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.customer.bean.FragmentCustomerData

class CustomerFragmentAdapter(list: MutableList<FragmentCustomerData>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<FragmentCustomerData, RViewHolder>(
        R.layout.item_customer_rv,list) {
    private var mIsEditModel = false

    override fun convert(holder: RViewHolder, item: FragmentCustomerData) {

        holder.setText(R.id.tv_customer_name, item.name)
    }

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

}
