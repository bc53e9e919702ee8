/*
 * Shows a bottom wheel picker of unit names and reports the chosen row's position to a listener.
 * The constructor inflates the picker layout, adds a translucent backdrop and looks up its views.
 * setData builds one row per unit and wires the cancel and confirm buttons, so it must run before
 * show. Rows keep list order, so the reported position is also the unit's index in the list given
 * to setData.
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
import com.sollevex.exam.ui.mine.bean.SocialUnitByPhoneNumberResponse

class CurrencyPopUpUnitWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    private var ll_popup_sport_type: RelativeLayout? = null
    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null
    private var mListener: OnSelectItemPopUpListener? = null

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

    fun setData(data: List<SocialUnitByPhoneNumberResponse?>?) {
        val options = arrayListOf<String?>()
        // The list and each entry are dereferenced with !!, so a null list or a null entry throws
        // NullPointerException. A null unitName is still added as a row.
        data!!.forEach{
            options.add(it!!.unitName)
        }
        val adapter: ArrayWheelAdapter<*> = ArrayWheelAdapter(options)
        wv_duration!!.adapter = adapter
        wv_duration!!.invalidate()
        // Each call resets the selection to the first row and replaces both button listeners, so a
        // later call starts from the top again.
        wv_duration!!.currentItem = 0
        wv_duration!!.isCyclic = false
        tv_tv_cancel_pop!!.setOnClickListener{
            dismiss()
        }

        tv_sure_pop!!.setOnClickListener{
            // Throws NullPointerException if setOnSelectItemPopUpListener was not given a
            // listener.
            mListener!!.onSelectItem(wv_duration!!.currentItem)
            dismiss()
        }
    }


    fun setOnSelectItemPopUpListener(mListener: OnSelectItemPopUpListener?) {
        this.mListener = mListener
    }

    interface OnSelectItemPopUpListener {
        fun onSelectItem(index: Int)
    }

    /**
     * popParentView is only tested for null. When it is present, the height becomes the parent's
     * current height; the popup is always anchored to the bottom of parent.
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
