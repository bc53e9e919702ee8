/*
 * Shows a bottom wheel picker of area names and reports the chosen row's position to a listener.
 * The constructor inflates the picker layout and looks up its views. setData fills the wheel and
 * wires the cancel and confirm buttons, so it must run before show. Rows keep list order, so the
 * reported position is also the area's index in that list.
 */
package com.sollevex.exam.window

import android.content.Context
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
import com.sollevex.exam.ui.mine.bean.AreaDictionaryResponse

class CityPopupKtWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    private var ll_popup_sport_type: RelativeLayout? = null
    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null
    private var mListener: OnSelectItemPopUpListener? = null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_duration, parent, false)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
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

    fun setData(data: List<AreaDictionaryResponse>?) {
        val options = arrayListOf<String>()
        // A null list throws NullPointerException here. Otherwise each entry's name becomes one
        // row in the same order.
        data!!.forEach{
            options.add(it.name)
        }
        val adapter: ArrayWheelAdapter<*> = ArrayWheelAdapter(options)
        wv_duration!!.adapter = adapter
        wv_duration!!.invalidate()
        wv_duration!!.currentItem = 0
        wv_duration!!.isCyclic = false
        tv_tv_cancel_pop!!.setOnClickListener{
            dismiss()
        }

        tv_sure_pop!!.setOnClickListener{
            // Throws NullPointerException if setOnSelectItemPopUpListener was never given a
            // listener.
            mListener!!.onSelectItem(wv_duration!!.currentItem)
            dismiss()
        }
    }


    fun setOnSelectItemPopUpListener(mListener: OnSelectItemPopUpListener?) {
        this.mListener = mListener
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed where this listener is
     * expected.
     */
    fun interface OnSelectItemPopUpListener {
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
