/*
 * Binds each StaffBean as a grid cell showing its name-and-phone text, with a delete icon shown
 * only when authority is on and the entry's resourceType is 1 or 3; for example, authority on with
 * resourceType 2 hides the icon.
 */
package com.sollevex.exam.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.mine.bean.StaffBean

class FirefightersDetailsAdapter(
    list: MutableList<StaffBean>?,
    private val helper: DataStateHelper?
) : BaseQuickAdapter<StaffBean, RViewHolder>(R.layout.item_firefighters_details_rv, list) {

    private var mIsEditModel = false

    /**
     * Set by the parent adapter before data is added; false hides every delete icon.
     */
    private var mIsAuthority = false;//是否显示删除按钮

//拿到Helper
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    fun setIsAuthority(mIsAuthority: Boolean) {
        this.mIsAuthority = mIsAuthority
    }

    override fun convert(holder: RViewHolder, item: StaffBean) = with(holder) {
        setText(R.id.tv_firefighters_content, item.namePhone)
        if (mIsAuthority){
            holder.setVisible(R.id.iv_delete_fire_icon,item.resourceType==1||item.resourceType==3)
        }else{
            holder.setVisible(R.id.iv_delete_fire_icon,false)
        }

        Unit
    }
}
