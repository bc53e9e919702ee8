/*
 * Shows a full-screen popup with a bottom wheel listing certificates and reports the chosen one to
 * a registered listener. The constructor inflates the layout and looks up the wheel and buttons.
 * setData then fills the wheel and wires the buttons, so it must run before show for the buttons
 * to react. Only certificates whose registerSource is "0" are listed, and confirming converts the
 * wheel position back to that certificate's index in the list passed to setData.
 */
package com.sollevex.exam.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.sollevex.exam.R
import com.sollevex.exam.ui.mine.bean.CertificateResponse

/**
 * Bottom wheel picker for certificates. It reports the chosen certificate's index in the list.
 */
class CertificatePopupKtWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {

    private var ll_popup_sport_type: LinearLayout? = null
    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null
    private var mListener: OnSelectItemListener? = null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_duration, parent, false)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Translucent backdrop drawn behind the picker content.
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(view: View) {
        wv_duration = view.findViewById(R.id.wv_duration)
        tv_tv_cancel_pop = view.findViewById(R.id.tv_tv_cancel_pop)
        tv_sure_pop = view.findViewById(R.id.tv_sure_pop)
    }

    fun setData(list: List<CertificateResponse>) {
        val options = arrayListOf<String?>()
        list.forEach {
            val name = it.stationName
            val levelName = it.tradeName
            val flag = it.registerSource
            // Entries with any other registerSource are skipped, so the wheel can hold fewer rows
            // than the list. When tradeName is present, the label is stationName followed by
            // tradeName in parentheses.
            if ("0" == flag) {
                if (levelName != null) {
                    options.add("${name}($levelName)")
                } else {
                    options.add(name.toString())
                }
            }
        }
        val adapter: ArrayWheelAdapter<*> = ArrayWheelAdapter(options)
        wv_duration!!.adapter = adapter
        wv_duration!!.invalidate()
        // Each setData call resets the selection to the first row and replaces both button
        // listeners.
        wv_duration!!.currentItem = 0
        wv_duration!!.isCyclic = false
        tv_tv_cancel_pop!!.setOnClickListener {
            dismiss()
        }

        // Example: with registerSource values "1", "0", "0", the wheel shows two rows and the kept
        // indices are [1, 2], so choosing row 1 reports 2. If no row was listed, getOrNull yields
        // null and nothing is reported, but the popup still closes.
        tv_sure_pop!!.setOnClickListener {
            // The wheel holds only kept entries; its position is turned back into the entry's
            // index in the input list. A listener must be registered first.
            list.indices.filter { "0" == list[it].registerSource }.getOrNull(wv_duration!!.currentItem)?.let { mListener!!.onSelectItem(it) }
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
     * popParentView is only tested for null. When it is present, the height becomes the parent's
     * current height; otherwise it stays MATCH_PARENT. Either way the popup is shown at the bottom
     * of parent.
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
