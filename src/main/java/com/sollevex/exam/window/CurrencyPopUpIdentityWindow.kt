/*
 * Shows a bottom wheel picker over a list of plain strings and reports the chosen row's position
 * to a listener. The constructor inflates the picker layout, adds a translucent backdrop and looks
 * up its views. setData installs the strings and wires the cancel and confirm buttons, so it must
 * be called before show. The reported index is the wheel position, which matches the string's
 * position in the list given to setData.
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

import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.sollevex.exam.R

class CurrencyPopUpIdentityWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    private var ll_popup_sport_type: RelativeLayout? = null
    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null
    private var mListener: OnSelectItemListener? = null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_duration, parent, false)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(view: View) {
        ll_popup_sport_type = view.findViewById(R.id.ll_popup_distance)
        wv_duration = view.findViewById(R.id.wv_duration)
        tv_tv_cancel_pop = view.findViewById(R.id.tv_tv_cancel_pop)
        tv_sure_pop = view.findViewById(R.id.tv_sure_pop)
    }

    fun setData(data: List<String>?) {
        // The strings go to the adapter as given, so rows appear in list order. Each call resets
        // the selection to the first row.
        val adapter: ArrayWheelAdapter<*> = ArrayWheelAdapter(data)
        wv_duration!!.adapter = adapter
        wv_duration!!.invalidate()
        wv_duration!!.currentItem = 0
        wv_duration!!.isCyclic = false
        tv_tv_cancel_pop!!.setOnClickListener {
            dismiss()
        }

        tv_sure_pop!!.setOnClickListener {
            // Throws NullPointerException if no listener was set through setOnSelectItemListener.
            mListener!!.onSelectItem(wv_duration!!.currentItem)
            dismiss()
        }
    }


    fun setOnSelectItemListener(mListener: OnSelectItemListener?) {
        this.mListener = mListener
    }

    interface OnSelectItemListener {
        fun onSelectItem(index: Int)
    }

    /**
     * popParentView is only tested for null. When it is present, the height is set to the parent's
     * current height; either way the popup is anchored to the bottom of parent.
     */
    fun show(popParentView: View?) {
        if (popParentView != null) {
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            //父控件
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }
}
