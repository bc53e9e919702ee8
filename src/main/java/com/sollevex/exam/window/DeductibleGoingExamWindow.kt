/*
 * Shows a full-screen popup, centred in parent, with exam text, a close icon and two action
 * buttons, and runs a 30-second countdown on one of the buttons whenever the popup is shown. The
 * constructor inflates the layout and wires the clicks in bindView. setOnfitListener supplies the
 * callbacks, and each show overload starts the timer before displaying the window. The countdown
 * only rewrites the label and background of the button that calls onChange. It never enables or
 * disables that button, so the button responds throughout.
 */
package com.sollevex.exam.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.sollevex.exam.R

class DeductibleGoingExamWindow(val context: Context,val parent: ViewGroup) : PopupWindow() {
    private var mNoticeExamContent: AppCompatTextView? = null
    private var mCancelRight: AppCompatImageView? = null
    private var mNoticeCancelDismiss: AppCompatTextView? = null
    private var mNoticeSure: AppCompatTextView? = null
    /**
     * Optional: every callback is made with ?., so with no listener set, clicks only run their
     * dismiss steps.
     */
    private var mListener: OnfitListener? = null


    interface OnfitListener {

        fun onChange()
        fun onGoForExam()

    }

    /**
     * Runs 30000 ms in total, with a tick every 1000 ms. A single instance is made per window, and
     * each show call starts this same instance again.
     */
    private var countDownTimer: CountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onFinish() {
          //对启动器进行背景修改
            mNoticeCancelDismiss?.setBackgroundResource(R.drawable.sign_up_now)
            mNoticeCancelDismiss?.setTextColor(Color.WHITE)

            mNoticeCancelDismiss?.text ="去考试"


        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates. For example, 12500 ms left is shown as 12 s.
            val secondsUntilFinished = millisUntilFinished / 1000
            mNoticeCancelDismiss?.text = "去考试($secondsUntilFinished s)"

        }
    }

    //在这里完成一些初始化
    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.window_deductible_going_exam, parent, false)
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

        mNoticeExamContent = contentView.findViewById(R.id.tv_deductible_exam_content)
        mCancelRight = contentView.findViewById(R.id.iv_cancel_right_deductible)
        mNoticeCancelDismiss = contentView.findViewById(R.id.tv_deductible_cancel_dismiss)
        mNoticeSure = contentView.findViewById(R.id.tv_deductible_sure)
        // The confirm button calls onGoForExam but leaves the window open, so closing it is up to
        // the listener.
        contentView.findViewById<AppCompatTextView>(R.id.tv_deductible_sure).setOnClickListener {

            mListener?.onGoForExam()

        }

        contentView.findViewById<AppCompatImageView>(R.id.iv_cancel_right_deductible).setOnClickListener {
            dismiss()
        }
        // This is the button the countdown relabels. It notifies onChange and then dismisses the
        // popup.
        contentView.findViewById<AppCompatTextView>(R.id.tv_deductible_cancel_dismiss).setOnClickListener {
            mListener?.onChange()
            dismiss()
        }

    }


    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }

    fun show(anchor: View?) {
        countDownTimer.start()
        if (anchor != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }

    }

    /**
     * Works like show(anchor), but first puts the given styled text into the content view.
     */
    fun show(anchor: View?, contentBtn: Spanned) {
        mNoticeExamContent?.text = contentBtn
        countDownTimer.start()
        if (anchor != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }

    }
}
