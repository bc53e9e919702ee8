/*
 * Shows a full-screen prompt anchored to the bottom of `parent`, with a title, a button that just
 * closes it, and a second button that reports to an `OnfitListener`. The second button is gated by
 * `isNoticeSure`. `show(v, title)` opens the gate at once. `show(v, title, true)` closes it and
 * starts a ten-second `CountDownTimer` whose ticks restyle and relabel the button until `onFinish`
 * reopens it. Set the listener before the user can tap the gated button, or its taps are dropped.
 */
package com.sollevex.exam.window

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.sollevex.exam.R

class MineSecurityManagementWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {
    @SuppressLint("StaticFieldLeak")
    private var mCoverIv: AppCompatImageView? = null
    private var mTitleTv: AppCompatTextView? = null
    private var mListener: OnfitListener? =null
    /**
     * 10,000 ms in total with a tick every 1,000 ms, so the label is refreshed about once a second
     * for ten seconds.
     */
    private val duration = 10 * 1000L
    private val countDownTimer: CountDownTimer
    private var mTvWindowCancelDismissPrompt: AppCompatTextView? = null
    /**
     * Starts false. `show(v, title)` and `onFinish` set it true. `show(v, title, true)` and every
     * tick set it false.
     */
    private var isNoticeSure: Boolean? = false

    private fun bindView(view: View) {
        mTitleTv = view.findViewById(R.id.tv_mine_prompt_content)
        mTvWindowCancelDismissPrompt = view.findViewById(R.id.tv_window_cancel_dismiss_prompt)
        view.findViewById<AppCompatTextView>(R.id.tv_window_sure_prompt).setOnClickListener {
            dismiss()
        }
        // This button never dismisses the popup. While the gate is closed (countdown running, or
        // only `show(v)` called so far), its taps do nothing.
        view.findViewById<AppCompatTextView>(R.id.tv_window_cancel_dismiss_prompt)
            .setOnClickListener {
                if (isNoticeSure == true){
                    mListener?.onChange()
                }
            }
    }

    fun setOnfitListener(listener: OnfitListener){
        mListener = listener

    }
    fun show(v: View?) {
        if (v != null) {
            // Replaces the `MATCH_PARENT` height with the parent's current height. The field keeps
            // this value, so later shows with a null `v` use it too.
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }
    fun show(v: View?, title: String) {
        isNoticeSure = true
        mTitleTv?.setText(title)
        if (v != null) {
                height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    fun show(v: View?, title: String, availableFlag: Boolean) {
        mTitleTv?.setText(title)
        // With `availableFlag` false, no countdown starts and the gate keeps whatever value it
        // already had.
        if (availableFlag){
            isNoticeSure = false;
            countDownTimer.start()
        }
        if (v != null) {
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    interface OnfitListener  {
        fun onChange()
    }
    init {
        isNoticeSure = false
        val v = LayoutInflater.from(context).inflate(R.layout.window_mine_security_management, parent, false)
        contentView = v
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable())
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        bindView(contentView)
        countDownTimer = object : CountDownTimer(duration, 1 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                isNoticeSure = false;
                // Integer division floors the remaining time. For example, 9,400 ms left gives 9,
                // so the label reads "(9s)" followed by the confirm text.
                val l = millisUntilFinished / 1000
                mTvWindowCancelDismissPrompt?.setTextColor(Color.parseColor("#333333"))
                mTvWindowCancelDismissPrompt?.setBackgroundResource(R.drawable.shape_d6d6d6_10)
                mTvWindowCancelDismissPrompt?.text = "(" + l + "s)" + "确定"
            }

            override fun onFinish() {
                mTvWindowCancelDismissPrompt?.setBackgroundResource(R.drawable.sign_up_now)
                mTvWindowCancelDismissPrompt?.setTextColor(Color.WHITE)
                mTvWindowCancelDismissPrompt?.text = "确定"
                // The gate opens only once the whole duration has run out, and it happens together
                // with the active styling set just above.
                isNoticeSure = true
                this.cancel()
            }
        }
    }
}
