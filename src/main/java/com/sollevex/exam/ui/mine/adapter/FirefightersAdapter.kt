/*
 * Renders groups of staff: each row shows a bold title and hosts its own nested two-column grid of
 * StaffBean entries bound by FirefightersDetailsAdapter. The authority flag stored here is copied
 * into each nested adapter when a row is bound. Taps on a nested delete icon are forwarded, with
 * the tapped StaffBean, to the listener given to the constructor.
 */
package com.sollevex.exam.ui.mine.adapter

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.mine.bean.FirefightersBean
import com.sollevex.exam.ui.mine.bean.StaffBean

class FirefightersAdapter(
    list: MutableList<FirefightersBean>?, private val helper: DataStateHelper?,
    private val itemClickListener: OnSubclassItemClickListener?
) :
    BaseQuickAdapter<FirefightersBean, RViewHolder>(R.layout.item_firefighters_rv, list) {

    /**
     * Read in convert, so it must be set before rows are bound to take effect in them.
     */
    private var mIsAuthority = false;//是否显示删除按钮


    fun setIsAuthority(mIsAuthority: Boolean) {
        this.mIsAuthority = mIsAuthority
    }

    private var mIsEditModel = false

    //拿到Helper
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    var list2 = mutableListOf<String>()
    lateinit var mFirefightersDetailsAdapter: FirefightersDetailsAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun convert(holder: RViewHolder, item: FirefightersBean) = with(holder) {
        // Wrapped in bold tags with a trailing colon, so a title "X" shows as bold "X:".
        var itemHeadTitle = "<b>" + (item.title) + ":" + "</b>"
        setText(R.id.tv_firefighters_title, Html.fromHtml(itemHeadTitle))

        holder.getView<RecyclerView>(R.id.rv_firefighters_details).setOverScrollMode(View.OVER_SCROLL_NEVER)
        holder.getView<RecyclerView>(R.id.rv_firefighters_details).setClipToPadding(false)

        // A fresh nested adapter is built on every bind, so a recycled row never keeps the
        // previous group's staff; the field only ever points at the adapter of the most recently
        // bound row.
        mFirefightersDetailsAdapter = FirefightersDetailsAdapter(null, null)

        holder.getView<RecyclerView>(R.id.rv_firefighters_details).adapter = mFirefightersDetailsAdapter

        mFirefightersDetailsAdapter.setIsAuthority(mIsAuthority)

        // Nested scrolling is off so the inner grid does not take scroll gestures from the outer
        // list.
        holder.getView<RecyclerView>(R.id.rv_firefighters_details).setNestedScrollingEnabled(false)

        holder.getView<RecyclerView>(R.id.rv_firefighters_details).layoutManager =
            GridLayoutManager(context, 2)

        mFirefightersDetailsAdapter.addData(item.content)

        //拿到列表上Item的子控件 不要忘了 使用addChildClickViewIds设置ClickViewId 才有效
        mFirefightersDetailsAdapter.addChildClickViewIds(

            R.id.iv_delete_fire_icon

        )

        //拿到列表上Item的子控件的 点击回调
        mFirefightersDetailsAdapter.setOnItemChildClickListener { adapter, view, position ->
            var bean = adapter.data[position] as StaffBean

            when (view.id) {

                R.id.iv_delete_fire_icon -> {
                    // Only the delete icon is registered for child clicks, so this is the single
                    // branch; the StaffBean goes to the constructor's listener and no list change
                    // happens here.
                    itemClickListener?.onItemClick(bean)
                }
            }

        }



        Unit
    }
}
