/*
 * Builds a full-screen popup from window_mine_exam on a transparent background, focusable and with
 * outside touches enabled, whose content has a title and two buttons. The init block inflates the
 * layout, sets the window flags and calls bindView. bindView attaches click handlers straight to
 * the views it finds: the sure button forwards to OnfitListener.onChange and leaves closing to the
 * listener, while the cancel button dismisses. The handlers read mListener only when tapped, so
 * setOnfitListener can be called at any time after construction.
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

class MineExamWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {

    init {
        val mContentView =
            LayoutInflater.from(context).inflate(R.layout.window_mine_exam, parent, false)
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
        //获取控件
        bindView(contentView)
    }

    private var mTitleTv: AppCompatTextView? = null

    /**
     * 确定
     */
    private var mWindowSure: AppCompatTextView? = null

    /**
     *  取消
     */
    private var mCoverIv: AppCompatTextView? = null

    /**
     * 初始化view
     */
    private fun bindView(view: View) {
        mTitleTv = view.findViewById(R.id.tv_mine_exam_title)
        mCoverIv = view.findViewById(R.id.tv_window_cancel_dismiss)
        mWindowSure = view.findViewById(R.id.tv_window_sure)
        // No dismiss here; with no listener set, the tap does nothing.
        view.findViewById<AppCompatTextView>(R.id.tv_window_sure).setOnClickListener { mListener?.onChange() }
        view.findViewById<AppCompatTextView>(R.id.tv_window_cancel_dismiss).setOnClickListener { dismiss() }
    }

    /**
     * 点击回调
     */
    interface OnfitListener {
        fun onChange()
    }

    /**
     * Its null initializer runs after the init block, which does not matter for the handlers
     * because they look it up only at tap time.
     */
    private var mListener: OnfitListener? = null

    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }

    fun show(view: View?, title: String, onComplete: Boolean) {
        mTitleTv?.text = Html.fromHtml(title)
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

    fun show(view: View?, title: String, onComplete: Boolean, contentBtn: String) {
        mWindowSure?.text = contentBtn
        mTitleTv?.text = title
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
}
