/*
 * Shows a centered, full-screen warning with a title, a message and a sure button that closes it.
 * Of the three show overloads, only the one taking a message alone starts a 3000 ms countdown,
 * which closes the window when it ends. The overload with isPlus also sets the message and can
 * hide the title, but the window stays up until the button is tapped.
 */
package com.sollevex.exam.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.sollevex.exam.R

class WarningGoingExamWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {
    private var mTvWarningSure: AppCompatTextView? = null //消息
    private var tv_warning_title: AppCompatTextView? = null //标题

    /**
     * This must stay declared above countDownTimer. Properties initialise in declaration order,
     * and the timer reads duration!! when it is built, which would throw if duration were still
     * null.
     */
    private var duration: Long? = 3000

    init {
        setContentView(
            LayoutInflater.from(context).inflate(
                R.layout.window_warning_going_exam,
                parent,
                false
            )
        )
        width = WindowManager.LayoutParams.MATCH_PARENT //设置Pop宽度
        height = WindowManager.LayoutParams.MATCH_PARENT//设置Pop高度
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000"))) //设置PopupWindow的背景
        animationStyle = R.style.alpha_window_anim //动画效果
        isFocusable = true //可触摸获取焦点
        isOutsideTouchable = false //点击外部不关闭
        isTouchable = true //可触摸
        val contentView = contentView
        bindView(contentView)
    }

    private fun bindView(inflate: View) {
        // mTvWarningSure is bound to tv_warning_content, the message view that the show overloads
        // fill; the sure button is only wired to dismiss.
        mTvWarningSure = inflate.findViewById(R.id.tv_warning_content)
        tv_warning_title = inflate.findViewById(R.id.tv_warning_title)
        inflate.findViewById<AppCompatTextView>(R.id.tv_warning_sure).setOnClickListener {
            dismiss()

        }
    }

    interface OnfitListener {
        fun onChange()

        fun onGoForExam() //去考试
    }

    private var mListener: OnfitListener? = null
    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }

    // 倒计时结束后自动关闭弹窗
    private var countDownTimer: CountDownTimer = object: CountDownTimer(duration!!,1000){
        override fun onFinish() {
            dismiss()
            cancel()
        }

        override fun onTick(millisUntilFinished: Long) {
            val sec = millisUntilFinished/1000

        }
    }

    /*显示弹出框*/
    fun show(anchor: View?) {
        if (anchor != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }
    /*显示弹出框*/
    fun show(anchor: View?,contentBtn: String) {
        this.mTvWarningSure?.text = contentBtn
        // The three seconds count from this call, so the window closes about three seconds after
        // it appears.
        countDownTimer.start()
        if (anchor != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    fun show(anchor: View?, contentBtn: String, isPlus: Boolean) {
        // isPlus true hides the title and false shows it again, so each call sets title visibility
        // afresh.
        tv_warning_title!!.visibility = if (isPlus) View.GONE else View.VISIBLE
        this.mTvWarningSure?.text = contentBtn
        if (anchor != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }
}
