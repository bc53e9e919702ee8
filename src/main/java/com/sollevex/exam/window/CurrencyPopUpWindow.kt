/*
 * Shows a full-screen popup at the bottom of parent, over a half-transparent black backdrop, with
 * a non-cyclic wheel of strings, and reports the chosen index to a listener. The constructor
 * inflates the layout and looks up the views. setData then fills the wheel and wires the cancel
 * and confirm buttons, so the buttons do nothing until it has run. setOnSelectItemPopUpListener
 * must be called before confirm is tapped, because the confirm handler uses the listener with !!.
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

import com.contrarywind.adapter.ArrayWheelAdapter

class CurrencyPopUpWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    private var mListener: OnSelectItemPopUpListener? = null
    private var ll_popup_sport_type: RelativeLayout? = null
    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null
    //在这里完成一些初始化
    init {
        // Inflating with parent but attachToRoot false lets the root's layout params resolve
        // against parent without adding the view to it.
        val rootView = LayoutInflater.from(context).inflate(R.layout.popup_duration, parent, false)
        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        val contentView = contentView
        bindView(contentView)
    }

    private fun bindView(contentView: View) {

        ll_popup_sport_type = contentView.findViewById<RelativeLayout>(R.id.ll_popup_distance)
         wv_duration = contentView.findViewById<WheelView>(R.id.wv_duration)
         tv_tv_cancel_pop = contentView.findViewById<TextView>(R.id.tv_tv_cancel_pop)
         tv_sure_pop = contentView.findViewById<TextView>(R.id.tv_sure_pop)

    }

    fun setData(mSportTypes: List<String>?) {
      val adapter = ArrayWheelAdapter(mSportTypes)
        wv_duration!!.adapter = adapter
        wv_duration!!.invalidate()
        // Resets the wheel to the first entry each time data is set, so an earlier selection does
        // not carry over.
        wv_duration!!.currentItem = 0
        wv_duration!!.setCyclic(false)
        tv_tv_cancel_pop!!.setOnClickListener {
            dismiss()
        }

        tv_sure_pop!!.setOnClickListener {

            // Reports the wheel's current index. For example, it reports 2 when the third string
            // passed to setData is showing.
            mListener!!.onSelectItem(wv_duration!!.currentItem)

            dismiss()
        }

    }
    fun setOnSelectItemPopUpListener(listener: OnSelectItemPopUpListener?){
        mListener = listener
    }

    fun show(anchor:View?){
        if (anchor!=null){
            // With an anchor, the height is narrowed from MATCH_PARENT to the parent's current
            // height. Both branches place the window at the bottom of parent.
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }

    }

    interface OnSelectItemPopUpListener {
        fun onSelectItem(position: Int)
    }
}
