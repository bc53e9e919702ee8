/*
 * Lists staff entries as "name phoneNumber". The delete icon appears only when
 * setIsAuthority(true) has been called and the entry's resourceType is 1 or 3.
 */
package com.sollevex.exam.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.mine.bean.StudentSocialStaff

class PositionAssignedAdapter(
    list: MutableList<StudentSocialStaff>?,
    val dataHelper: DataStateHelper?
) :
    BaseQuickAdapter<StudentSocialStaff, RViewHolder>(
        R.layout.item_position_rv,
        list
    ) {

    private var mIsAuthority = false

    /**
     * Read only in convert, so rows already on screen keep the old icon state until the adapter
     * rebinds them.
     */
    fun setIsAuthority(mIsAuthority: Boolean) {
        this.mIsAuthority = mIsAuthority
    }

    override fun convert(holder: RViewHolder, item: StudentSocialStaff) {
        holder.setText(
            R.id.tv_position_content,
            item.name + " " + item.phoneNumber
        )
        // With authority on, resourceType 3 shows the icon and 2 hides it. With authority off,
        // every row hides it.
        if (mIsAuthority) {
            holder.setVisible(
                R.id.iv_delete_icon,
                item.resourceType == 1 || item.resourceType == 3
            )
        } else {
            holder.setVisible(R.id.iv_delete_icon, false)
        }
    }
}
