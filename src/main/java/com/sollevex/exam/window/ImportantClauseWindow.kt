/*
 * Shows a centred, modal popup of important clauses with a tick box the user must check before
 * confirming, plus a go-to-exam button that runs a 30-second countdown. Each show call starts
 * countDownTimer, whose ticks rewrite that button's label and whose finish restyles it. Confirm
 * reaches the listener only while the checkbox is ticked. The go-to-exam button calls onGoForExam
 * at any time, and the close icon dismisses the window directly.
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
import android.widget.CheckBox
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.sollevex.exam.R
import com.sollevex.exam.common.util.ToastUtil

class ImportantClauseWindow constructor(val context: Context, val parent: ViewGroup) : PopupWindow() {
    //重要条款
    private var mNoticeExamContent: AppCompatTextView? = null
    private var mCbBoxClause: CheckBox? = null
    private var mNoticeCancelDismiss: AppCompatTextView? = null
    private var mNoticeSure: AppCompatTextView? = null
    private var mCancelRight: AppCompatImageView? = null
    private var mListener: OnfitListener? = null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.window_important_clause, parent, false)

        //popWindow基本属性
        //宽高
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        // 设置动画
        this.animationStyle = R.style.alpha_window_anim
        //设置获取焦点
        this.isFocusable = true
        //禁令用户点击外部消失的方式
        this.isOutsideTouchable = false
        //消费掉触屏事件，不允许外部事件点击
        this.isTouchable = true

        val mContentView = getContentView()
        bindView(mContentView)
    }

    // 绑定ui和初始数据绑定
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindView(view: View) {
        mNoticeExamContent = view.findViewById(R.id.tv_notice_exam_content)
        mCancelRight = view.findViewById(R.id.iv_cancel_right)
        mNoticeCancelDismiss = view.findViewById(R.id.tv_notice_cancel_dismiss)
        mNoticeSure = view.findViewById(R.id.tv_notice_sure)
        //点击确定熟读
        mCbBoxClause = view.findViewById(R.id.cb_box_clause)
        // Confirmation depends on the checkbox: if it is unchecked, a toast is shown and the
        // listener is not called.
        view.findViewById<AppCompatTextView>(R.id.tv_notice_sure).setOnClickListener {
            if (mCbBoxClause!!.isChecked) {
                mListener?.onChange()
            } else {
                ToastUtil.showMsg("请勾选“我已阅读并同意本声明。")
            }
        }
        // 点击取消笔考
        view.findViewById<AppCompatImageView>(R.id.iv_cancel_right).setOnClickListener {
            this@ImportantClauseWindow.dismiss()
        }
        // 点击去考试
        view.findViewById<AppCompatTextView>(R.id.tv_notice_cancel_dismiss).setOnClickListener {
            // This fires whether or not the countdown has finished; the timer only changes how the
            // button looks.
            mListener?.onGoForExam()
        }
    }

    fun setOnfitListener(listener: OnfitListener): Unit {
        mListener = listener
    }

    // 显示自定义窗口
    @SuppressLint("ResourceType")
    fun show(view: View?) {
        // The countdown starts just before the window appears, so the label begins updating while
        // it opens.
        countDownTimer.start()
        if (view != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    @SuppressLint("ResourceType")
    fun show(view: View?, contentBtn: Spanned) {
        // Only this overload sets the clause text; show(view) displays whatever text the layout or
        // an earlier call left there.
        mNoticeExamContent?.text = contentBtn
        countDownTimer.start()
        if (view != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * 记录倒计时:参数一毫秒数;参数二运行间隔
     */
    private var countDownTimer: CountDownTimer = object : CountDownTimer(30000, 1000) {
        // Called about every 1000 ms during the 30000 ms run.
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 12,400 ms left shows as "12 s".
            val time = millisUntilFinished / 1000
            mNoticeCancelDismiss?.text = "去考试($time s)"
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onFinish() {
            // When the countdown ends, the button gets the sign_up_now background, white text and
            // a label without the seconds count.
            mNoticeCancelDismiss?.setBackgroundResource(R.drawable.sign_up_now)
            mNoticeCancelDismiss?.setTextColor(Color.WHITE)
            mNoticeCancelDismiss?.text = "去考试"
        }
    }

    // 声明对外提供事件接口
    interface OnfitListener {
        /**
         * Called only when confirm is tapped with the clause checkbox ticked.
         */
        fun onChange()
        /**
         * Called from the go-to-exam button, which does not check the checkbox.
         */
        fun onGoForExam()
    }
}
