/*
 * Shows a full-screen popup over a half-transparent black backdrop, holding a wheel that lists the
 * names from a List<JobIndustryResponse> and does not loop, and reports the picked position
 * through OnSelectItemListener. The first init block inflates industry_duration and sets up the
 * window. The second init block binds the wheel and buttons, and it runs after the view fields are
 * set to null. setData fills the wheel and attaches both button handlers, so it must run before
 * the buttons respond. show then places the window at the bottom of parent.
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

class IndustryIndustryPopupKtWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {

    init {
        // Inflated against parent with attachToRoot false, so its layout params resolve without
        // adding it to parent.
        val mContentView = LayoutInflater.from(context).inflate(R.layout.industry_duration, parent, false)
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
        // Taps outside are not set to dismiss; the cancel and confirm handlers both call dismiss.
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
            // Names keep list order, so wheel position i is list[i]; a caller with three
            // industries receives 0, 1 or 2.
            typeList.add(postDistanceResponse.name)
        }
        // 创建Adapter
        val mAdapter1 = ArrayWheelAdapter<String?>(typeList)
        //设置显示的数据
        wv_duration!!.adapter = mAdapter1
        wv_duration!!.invalidate()
        // Each setData call starts the wheel back on the first name.
        wv_duration!!.currentItem = 0
        //不支持循环
        wv_duration!!.setCyclic(false)
        tv_tv_cancel_pop!!.setOnClickListener { dismiss() }
        tv_sure_pop!!.setOnClickListener {
            // Reports the position, not the name; mListener is dereferenced with !!, so a listener
            // must be set before confirm is tapped.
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
