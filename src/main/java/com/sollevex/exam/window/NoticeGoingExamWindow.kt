/*
 * Shows a centred full-screen notice whose content is passed to `show(v, contentBtn)` as styled
 * text. That call starts a thirty-second `CountDownTimer`. Until the timer finishes, the go-exam
 * button is grey, counts down, and ignores taps through the `isNoticeSure` gate. Afterwards it
 * calls `onGoForExam` and cancels the timer. A separate confirm view calls `onChange`, and only
 * the close icon dismisses the popup.
 */
package com.sollevex.exam.window

import android.annotation.SuppressLint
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

class NoticeGoingExamWindow(val context: Context,val parent: ViewGroup) : PopupWindow() {
    @SuppressLint("StaticFieldLeak")
    private var mNoticeExamContent: AppCompatTextView?=null
    private var mCancelRight: AppCompatImageView? = null
    private var mNoticeSure: AppCompatTextView?  = null
    private var mNoticeCancelDismiss: AppCompatTextView?= null
    private var mListener:OnfitListener? =null
    /**
     * 30,000 ms counted down in 1,000 ms ticks.
     */
    private val duration = 30 * 1000L
    private val countDownTimer: CountDownTimer
    private var isNoticeSure: Boolean? = false

    init {
        isNoticeSure = false
        val v = LayoutInflater.from(context).inflate(R.layout.window_notice_going_exam, parent, false)
        contentView = v
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim
        // 获取焦点
        isFocusable = true
        // Outside touches do not dismiss. The close icon's `dismiss()` is the only exit wired up
        // here.
        isOutsideTouchable = false
        isTouchable = true
        // `bindView` runs before `countDownTimer` is assigned. Its click lambdas read the timer
        // only when tapped, which is after `init` has finished.
        bindView(contentView)
        countDownTimer = object : CountDownTimer(duration, 1 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                isNoticeSure = false;
                // For example, 29,600 ms left floors to 29, so the label reads "去考试(29s)".
                val l = millisUntilFinished / 1000
                mNoticeCancelDismiss?.setTextColor(Color.parseColor("#333333"))
                mNoticeCancelDismiss?.setBackgroundResource(R.drawable.shape_979797_10)
                mNoticeCancelDismiss?.text = "去考试("+l+"s)"
            }

            override fun onFinish() {
                mNoticeCancelDismiss?.setBackgroundResource(R.drawable.sign_up_now)
                mNoticeCancelDismiss?.setTextColor(Color.WHITE)
                mNoticeCancelDismiss?.text = "去考试"
                isNoticeSure = true
                this.cancel()
            }
        }
    }

    private fun bindView(view: View?) {
        mNoticeExamContent = view?.findViewById(R.id.tv_notice_exam_content)
        mCancelRight = view?.findViewById(R.id.iv_cancel_right)
        mNoticeCancelDismiss = view?.findViewById(R.id.tv_notice_cancel_dismiss)
        mNoticeSure = view?.findViewById(R.id.tv_notice_sure)
        // Calls `onChange` but leaves the popup shown and the countdown running.
        view?.findViewById<AppCompatTextView>(R.id.tv_notice_sure)?.setOnClickListener {
            mListener?.onChange()
        }
       view?.findViewById<AppCompatImageView>(R.id.iv_cancel_right)?.setOnClickListener {
            dismiss()
            countDownTimer.cancel()
        }
        // Accepted only after `onFinish`. An accepted tap cancels the timer but does not dismiss,
        // so closing is up to the listener or the close icon.
        view?.findViewById<AppCompatTextView>(R.id.tv_notice_cancel_dismiss)?.setOnClickListener {
            if (isNoticeSure == true){
                mListener?.onGoForExam()
                countDownTimer.cancel()
            }
        }
    }
    fun setOnfitListener(listener: OnfitListener){
        mListener = listener

    }
    /**
     * Does not start the countdown. The go-exam button therefore stays inert unless an earlier
     * countdown already finished.
     */
    fun show(v: View?) {
        if (v != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }
    interface OnfitListener  {
        fun onChange()
        fun onGoForExam()
    }
    fun show(v: View?, contentBtn: Spanned) {
        mNoticeExamContent?.text = contentBtn
        // Each call restarts the full 30 seconds, and the ticks close the gate again even if a
        // previous run had opened it.
        countDownTimer.start()
        if (v != null) {
                height = parent.height

            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }
}
