/*
 * Shows each SocialUnitResponse's unitName in an item_sociaunit_rv row; the list and helper
 * default to null, so an empty adapter can be created and filled later.
 */
package com.sollevex.exam.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.mine.bean.SocialUnitResponse

class SocialUnitListAdapter(
    list: MutableList<SocialUnitResponse>? = null,
    val dataHelper: DataStateHelper? = null
) :
    BaseQuickAdapter<SocialUnitResponse, RViewHolder>(R.layout.item_sociaunit_rv, list) {
    private var mIsEditModel = false
    override fun convert(holder: RViewHolder, item: SocialUnitResponse) {

        holder.setText(R.id.tv_social_company, item.unitName)
    }
}
