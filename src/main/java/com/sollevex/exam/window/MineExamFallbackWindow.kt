/*
 * Shows a full-screen popup on a transparent background that reports a failed answer, with a
 * message line, a remaining-time line and two buttons. Views and click handlers are bound once
 * during construction. The sure button dismisses the window, while the other button only forwards
 * to OnfitListener.onChange and leaves closing to the listener. Two show overloads fill the views
 * differently: one takes a plain title and toggles the second button, and the other takes an HTML
 * title, the time text and the sure button's label.
 */
package com.sollevex.exam.window

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView

import com.sollevex.exam.R

/**
 * 答题 失败 弹出提示
 */
class MineExamFallbackWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {

    init {
        val mContentView =
            LayoutInflater.from(context).inflate(R.layout.window_mine_exam_fallback, parent, false)
        contentView = mContentView as View?
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置透明背景
        setBackgroundDrawable(ColorDrawable())

        // 设置动画
        animationStyle = R.style.alpha_window_anim
        // 设置可以获取窗口焦点
        isFocusable = true
        //设置点空白处是否消失
        isOutsideTouchable = true
        isTouchable = true
    }

    private var mtv_answer_content_fallback: AppCompatTextView? = null

    private var mWindowSure: AppCompatTextView? = null

    private var mCoverIv: AppCompatTextView? = null

    private var tv_show_commit: AppCompatTextView? = null

    init {
        //获取控件
        bindView(contentView)
    }

    /**
     * 初始化view
     */
    private fun bindView(view: View) {
        mtv_answer_content_fallback = view.findViewById(R.id.tv_answer_content_fallback)
        tv_show_commit = view.findViewById(R.id.tv_show_commit)
        mCoverIv = view.findViewById(R.id.tv_window_cancel_dismiss_fallback)
        mWindowSure = view.findViewById(R.id.tv_window_sure_fallback)
        view.findViewById<AppCompatTextView>(R.id.tv_window_sure_fallback).setOnClickListener { dismiss() }
        // The lambda reads mListener at tap time, so a listener set later through setOnfitListener
        // is used, and with none set the tap does nothing.
        view.findViewById<AppCompatTextView>(R.id.tv_window_cancel_dismiss_fallback)
            .setOnClickListener { mListener?.onChange() }
    }

    /**
     * 点击回调
     */
    interface OnfitListener {
        fun onChange()
        fun onSubmitThePaperNow()
    }

    /**
     * Declared after the init blocks, so it starts as null and is filled only by setOnfitListener.
     */
    private var mListener: OnfitListener? = null

    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }

    fun show(view: View?, title: String, onComplete: Boolean) {
        mtv_answer_content_fallback?.text = title
        // onComplete true hides the second button, leaving only the sure button, which dismisses.
        if (onComplete) {
            mCoverIv!!.visibility = View.GONE
        } else {
            mCoverIv!!.visibility = View.VISIBLE
        }

        if (view != null) {
            // 重置背景高度，让遮罩盖住整个屏幕 不去理会状态栏的高度，将所有像素点铺满屏幕
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    fun show(view: View?, title: String, mShowCommit: String, contentBtn: String) {
        mWindowSure?.text = contentBtn
        // The title is parsed as HTML here, so tags in it render as styled text, unlike the
        // plain-text overload.
        mtv_answer_content_fallback?.text = Html.fromHtml(title)
        // Prefixed with a fixed label, so mShowCommit "05:00" shows 剩余时长：05:00; this overload
        // leaves the second button's visibility as the last call or the layout set it.
        tv_show_commit?.text = "剩余时长：$mShowCommit"
        if (view != null) {
            // 重置背景高度，让遮罩盖住整个屏幕 不去理会状态栏的高度，将所有像素点铺满屏幕
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }
}
