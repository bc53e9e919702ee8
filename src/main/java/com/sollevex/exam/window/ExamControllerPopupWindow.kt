/*
 * Shows a full-screen popup at the bottom of parent with exam display settings: three size choices
 * and a switch. Their initial states come from KVUtil, and their clicks are reported to an
 * OnfitListener. bindView reads the stored values under "size_float" and "is_check" once, at
 * construction, and this class never writes them back. setOnfitListener must be called before any
 * size button or the switch is tapped, because each handler uses the listener with !!. setData
 * passes lists on to the two adapters.
 */
package com.sollevex.exam.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RelativeLayout

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollevex.exam.R
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.ui.mine.adapter.FirefightersAdapter
import com.sollevex.exam.ui.mine.adapter.PositionAssignedAdapter
import com.sollevex.exam.ui.mine.bean.FirefightersBean
import com.sollevex.exam.ui.mine.bean.StudentSocialStaff

class ExamControllerPopupWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

    /**
     * Both adapters are built with null arguments, and setData is the only place in this class
     * that passes them data.
     */
    var mPositionAssignedAdapter = PositionAssignedAdapter(null, null)

    var mFirefightersAdapter = FirefightersAdapter(null, null, null)
    lateinit var linearFirefighters: LinearLayoutManager
    private var mRvPositionFireProtection: RecyclerView? = null
    private var mRvFirefightersFireProtection: RecyclerView? = null
    private var mListener: OnfitListener? = null

    interface OnfitListener {
        fun onChange(showSize: Int)
        fun onChangeCheck(check: Boolean)
    }

    //在这里完成一些初始化
    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.popup_controller, parent, false)
        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim
        // Unlike the other popups, this one is not focusable but does accept outside touches, so
        // it does not take input focus from the window beneath it.
        isFocusable = false
        isOutsideTouchable = true
        isTouchable = true
        val contentView = contentView
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        val size_bool_flag = KVUtil.getBoolean("size_float")
        // Preselects the radio button that matches the stored number: 15, 18 and 21 map to
        // standard, large and extra large. Any other stored value leaves all three unchecked.
        when (KVUtil.getInt("size_float")) {
            15 -> {
                contentView.findViewById<RadioButton>(R.id.rb_standard).isChecked = true
            }
            18 -> {
                contentView.findViewById<RadioButton>(R.id.rb_large_size).isChecked = true
            }
            21 -> {
                contentView.findViewById<RadioButton>(R.id.rb_extra_large_size).isChecked = true
            }
        }
        val is_check = KVUtil.getBoolean("is_check")
        contentView.findViewById<SwitchCompat>(R.id.sc_is_check).isChecked = KVUtil.getBoolean("is_check")

        contentView.findViewById<SwitchCompat>(R.id.sc_is_check).setOnClickListener {

            // Reads the switch after the click has toggled it. For example, it reports true when
            // the switch has just been turned on.
            mListener!!.onChangeCheck(contentView.findViewById<SwitchCompat>(R.id.sc_is_check).isChecked)
        }

        // A tap that reaches the root layout closes the popup.
        contentView.findViewById<RelativeLayout>(R.id.ll_popup_controller).setOnClickListener {
            dismiss()
        }

        contentView.findViewById<RadioButton>(R.id.rb_standard).setOnClickListener {

            // Each size button reports its fixed number, 15, 18 or 21, which are the same numbers
            // used for the preselection above. Storing the number is left to the listener.
            mListener!!.onChange(15)
        }
        contentView.findViewById<RadioButton>(R.id.rb_large_size).setOnClickListener {

            mListener!!.onChange(18)
        }
        contentView.findViewById<RadioButton>(R.id.rb_extra_large_size).setOnClickListener {

            mListener!!.onChange(21)
        }


    }

    fun setData(mStudentSocialStaff: MutableList<StudentSocialStaff>, mFirefightersBean: MutableList<FirefightersBean>) {
        mPositionAssignedAdapter.addData(mStudentSocialStaff)
        mFirefightersAdapter.addData(mFirefightersBean)

    }


    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }

    /**
     * With an anchor, the height is narrowed to the parent's current height; otherwise it stays
     * MATCH_PARENT. Both overloads place the window at the bottom of parent.
     */
    fun show(anchor: View?) {
        if (anchor != null) {
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }

    }

    fun show(anchor: View?, contentBtn: Spanned) {
        if (anchor != null) {
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }

    }
}
