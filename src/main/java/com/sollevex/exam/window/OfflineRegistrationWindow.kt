/*
 * Shows a full-screen, bottom-anchored confirm prompt with a title, a confirm view, a cancel text
 * and a close icon. Confirm forwards to `OnfitListener.onChange` without closing. Cancel, the
 * close icon and outside touches dismiss. The `show` overloads set the title, choose whether the
 * cancel text is present, and optionally relabel the confirm view.
 */
package com.sollevex.exam.window

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.sollevex.exam.R

class OfflineRegistrationWindow(val context: Context, val parent: ViewGroup): PopupWindow() {
    @SuppressLint("StaticFieldLeak")
    private var mCoverIv: AppCompatTextView? = null
    private var mTitleTv: AppCompatTextView? = null
    private var mWindowSure: AppCompatTextView? = null

    private var mListener:OnfitListener? =null
    private fun bindView(view: View) {
        mTitleTv = view.findViewById(R.id.tv_mine_exam_title_offline)
        mCoverIv = view.findViewById(R.id.tv_window_cancel_offline_dismiss)
        mWindowSure = view.findViewById<AppCompatTextView>(R.id.tv_window_sure_offline)
        // Tapping confirm leaves the popup open. Closing after confirm is left to the listener or
        // to the dismiss views below.
        view.findViewById<AppCompatTextView>(R.id.tv_window_sure_offline).setOnClickListener {
            mListener?.onChange()
        }

        view.findViewById<AppCompatTextView>(R.id.tv_window_cancel_offline_dismiss).setOnClickListener {
            dismiss()
        }
        view.findViewById<ImageView>(R.id.iv_cancel_right_offline).setOnClickListener {
            dismiss()
        }

    }
    fun setOnfitListener(listener: OnfitListener){
        mListener = listener
    }


    fun show(v: View?, title: String, cancelFlag: Boolean) {
        // The title is parsed as HTML so markup in it renders styled. The four-argument overload
        // sets it as plain text instead.
        mTitleTv?.text = Html.fromHtml(title)
        // `cancelFlag` true removes the cancel text with `GONE`, so it takes no space. False shows
        // it. `!!` requires that view to exist in the layout.
        if (cancelFlag){
            mCoverIv!!.visibility = View.GONE

        }else{
            mCoverIv!!.visibility = View.VISIBLE
        }

        if (v != null) {
                height = parent.height

            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    fun show(v: View?, title: String, cancelFlag: Boolean,contentBtn: String) {
        // Only this overload changes the confirm label. The new label stays for later calls of the
        // three-argument overload.
        mWindowSure?.text = contentBtn
        mTitleTv?.text = title

        if (cancelFlag){
            mCoverIv!!.visibility = View.GONE
        }else{
            mCoverIv!!.visibility = View.VISIBLE
        }
        if (v != null) {
                height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    interface OnfitListener {
        fun onChange()
    }

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.window_offline_registration, parent, false)
        contentView = v
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable())
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        bindView(contentView)
    }

}
