/*
 * Shows a centred full-screen message box whose content text, and optionally its title, are set
 * when it is shown. The constructor inflates the layout with a translucent backdrop and binds the
 * views, and the box's single button only dismisses it. The three show overloads differ only in
 * how much of the content they change before calling showAtLocation.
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

import androidx.appcompat.widget.AppCompatTextView

import com.sollevex.exam.R

class ConfirmationBoxWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {
    private var mTvWarningSure: AppCompatTextView? = null
    private var tv_warning_title: AppCompatTextView? = null
    private var mListener: ConfirmationBoxWindow.OnfitListener? = null

    interface OnfitListener {
        fun onGoForExam()
        fun onChange()
    }

    init {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.window_confirmation_box, parent, false)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    /**
     * 绑定View
     */
    private fun bindView(view: View) {
        // mTvWarningSure holds the content text view, which the show overloads write the message
        // into.
        mTvWarningSure = view.findViewById(R.id.tv_warning_content_box)
        tv_warning_title = view.findViewById(R.id.tv_warning_title_box)
        val tv_warning_sure = view.findViewById<AppCompatTextView>(R.id.tv_warning_sure_box)

        // Tapping this button only dismisses the box.
        tv_warning_sure.setOnClickListener {
            dismiss()
        }
    }

    fun setOnfitListener(listener: ConfirmationBoxWindow.OnfitListener) {
        this.mListener = listener
    }

    /**
     * Shows the box with whatever text and title visibility remain from the layout or an earlier
     * show call. When popParentView is non-null, the height is set to the parent's current height.
     */
    fun show(popParentView: View?) {
        if (popParentView != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            //父控件
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    fun show(popParentView: View?, contentBtn: String) {
        mTvWarningSure?.text = contentBtn
        if (popParentView != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            //父控件
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * istitle works opposite to visibility: true hides the title and false shows it. For example,
     * show(v, msg, true) shows msg with no title. The change persists, since the other overloads
     * never reset the title's visibility.
     */
    fun show(popParentView: View?, contentBtn: String, istitle: Boolean) {
        tv_warning_title!!.visibility = if (istitle) View.GONE else View.VISIBLE
        mTvWarningSure?.text = contentBtn
        if (popParentView != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            //父控件
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }
}
