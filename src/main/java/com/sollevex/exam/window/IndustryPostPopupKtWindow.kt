/*
 * Presents a full-screen popup over a dimmed backdrop with one wheel that does not loop, listing
 * the name of each JobIndustryResponse, and passes the confirmed wheel position to
 * OnSelectItemListener. Construction inflates industry_duration and sets the window flags. The
 * later init block looks up the wheel and buttons once the field initializers have run. Callers
 * use setData to fill the wheel and wire the buttons, set a listener, then call show, which
 * anchors the window at the bottom of parent.
 */
package com.sollevex.exam.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.contrarywind.view.WheelView
import com.sollevex.exam.R
import com.sollevex.exam.ui.home.bean.JobIndustryResponse

import com.contrarywind.adapter.ArrayWheelAdapter

class IndustryPostPopupKtWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {

    init {
        val mContentView =
            LayoutInflater.from(context).inflate(R.layout.industry_duration, parent, false)
        contentView = mContentView as View?
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置半透明遮罩背景
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        // 设置动画
        animationStyle = R.style.alpha_window_anim
        // 设置可以获取窗口焦点
        isFocusable = true
        //设置点空白处不消失
        isOutsideTouchable = false
        isTouchable = true

    }

    private var ll_popup_sport_type: RelativeLayout? = null

    private var wv_duration: WheelView? = null

    private var tv_sure_pop: TextView? = null

    private var tv_tv_cancel_pop: TextView? = null

    private var mListener: OnSelectItemListener? = null

    init {
        //获取控件
        bindView(contentView)
    }

    /**
     * 初始化view
     */
    private fun bindView(view: View) {
        ll_popup_sport_type = view.findViewById(R.id.ll_popup_distance)
        wv_duration = view.findViewById(R.id.wv_duration)
        tv_tv_cancel_pop = view.findViewById(R.id.tv_tv_cancel_pop)
        tv_sure_pop = view.findViewById(R.id.tv_sure_pop)
    }

    /**
     * 初始化数据
     */
    fun setData(list: List<JobIndustryResponse>) {
        val typeList: MutableList<String?> = ArrayList()
        for (postDistanceResponse in list) {
            typeList.add(postDistanceResponse.name)
        }
        // 创建Adapter
        val mAdapter1: ArrayWheelAdapter<*> = ArrayWheelAdapter<String?>(typeList)
        //设置显示的数据
        wv_duration!!.adapter = mAdapter1
        wv_duration!!.invalidate()
        // Selection resets to the first entry whenever new data is supplied.
        wv_duration!!.currentItem = 0
        //不支持循环
        wv_duration!!.setCyclic(false)
        // Handlers are attached here rather than in bindView, so the buttons do nothing until
        // setData has run.
        tv_tv_cancel_pop!!.setOnClickListener { dismiss() }
        tv_sure_pop!!.setOnClickListener {
            // The index maps back into the list passed to setData, so picking the second name
            // sends 1; the !! requires setOnSelectItemListener to have been called first.
            mListener!!.onSelectItem(wv_duration!!.currentItem)
            dismiss()
        }
    }

    /**
     * 选中回调
     */
    interface OnSelectItemListener {
        fun onSelectItem(result: Int)
    }

    fun setOnSelectItemListener(mListener: OnSelectItemListener?) {
        this.mListener = mListener
    }

    fun show(view: View?) {
        if (view != null) {
            // 重置背景高度，让遮罩盖住整个屏幕 不去理会状态栏的高度，将所有像素点铺满屏幕
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }
}
