/*
 * Counts down for a verification-code button in one of two modes. With a listener from
 * addCountDownListener, each tick and the finish go to onTurn and onStop. Without one,
 * sendVerification binds a TextView that shows the seconds left and becomes clickable again at the
 * end. launchTimer starts the countdown without binding a view.
 */
package com.sollevex.exam.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.widget.TextView

/**
 * 验证码倒计时工具
 */
class VerifyCodeTimer(totalTime: Long, intervals: Long) :
    CountDownTimer(totalTime, intervals) {
    /**
     * Starts as total time divided by interval, e.g. 60000 / 1000 = 60. onTick overwrites it, and
     * updateStartSecond does not change the timer's own duration.
     */
    private var mStartSecond = (totalTime / intervals).toInt()
    private var mDrawable: Drawable? = null //倒计时过程的背景(可选)
    private var mUseBackground = false //标志是否使用背景(可选)

    private var mContext: Context? = null
    private var mVerificationTv: TextView? = null

    private var mListener: CountDownListener? = null

    /**
     *心跳回调倒计时监听
     */
    interface CountDownListener {
        fun onTurn(leftSeconds : Int)
        fun onStop()
    }


    fun addCountDownListener(listener: CountDownListener) {
        mListener = listener
    }

    fun launchTimer() {
        start()
    }

    @SuppressLint("SetTextI18n")
    fun sendVerification(context: Context, verification: TextView) {
        mContext = context
        mVerificationTv = verification
        // Clicks are turned off before starting so the view cannot request a second code during
        // the countdown; onFinish turns them back on only when no listener is set.
        verification.isClickable = false
        if (mUseBackground) {
            verification.background = mDrawable
        }
        start()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Example: with 59800 ms left, rounding gives 60 seconds, and subtracting 1 gives 59.
        mStartSecond = (Math.round(millisUntilFinished.toDouble() / 1000) - 1).toInt()
        if (mListener == null) {
            mVerificationTv!!.text = "${mStartSecond}s"
        } else {
            mListener!!.onTurn(mStartSecond)
        }
    }

    override fun onFinish() {
        if (mListener == null) {
            cancel()
            if (mVerificationTv != null) {
                mVerificationTv!!.isClickable = true
                if (mUseBackground) {
                    mVerificationTv!!.background = mDrawable
                }
                mVerificationTv!!.text = "获取验证码"
                mVerificationTv!!.isEnabled = true
            }
        } else {
            mListener!!.onStop()
        }
    }

    fun updateStartSecond(totalTime: Long, intervals: Long) {
        mStartSecond = (totalTime / intervals).toInt()
    }

    fun releaseTimer() {
        mListener = null
        cancel()
    }
}
