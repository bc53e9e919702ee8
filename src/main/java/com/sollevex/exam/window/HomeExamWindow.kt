/*
 * Shows a popup anchored to the bottom of the parent with a title, a confirm button and an
 * optional cancel button, and forwards both buttons to an OnfitListener. The constructor inflates
 * window_home_exam and bindView keeps the views; each show overload sets the texts and the cancel
 * visibility, then displays the window. An outside touch dismisses it, but no button tap dismisses
 * it here, which leaves closing to the listener.
 */
package com.sollevex.exam.window

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView

import com.sollevex.exam.R

class HomeExamWindow constructor(val context: Context, val parent: ViewGroup) : PopupWindow() {
    private var mCoverIv: AppCompatTextView? = null
    private var mWindowSure: AppCompatTextView? = null
    private var mTitleTv: AppCompatTextView? = null
    private var mListener: OnfitListener? = null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.window_home_exam, parent, false)

        //popWindow基本属性
        //宽高
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        // A ColorDrawable with no colour gives a transparent background.
        this.setBackgroundDrawable(ColorDrawable())
        // 设置动画
        this.animationStyle = R.style.alpha_window_anim
        //设置获取焦点
        this.isFocusable = true
        //允许用户点击外部消失
        this.isOutsideTouchable = true
        //消费掉触屏事件，不允许外部事件点击
        this.isTouchable = true

        val mContentView = getContentView()
        bindView(mContentView)
    }

    // 绑定ui和初始数据绑定
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindView(view: View) {
        mTitleTv = view.findViewById(R.id.tv_mine_exam_title)
        // mCoverIv holds the cancel text view, whose visibility show toggles.
        mCoverIv = view.findViewById(R.id.tv_window_cancel_dismiss)
        mWindowSure = view.findViewById(R.id.tv_window_sure)
        view.findViewById<AppCompatTextView>(R.id.tv_window_sure).setOnClickListener {
            // With no listener registered, the tap does nothing.
            mListener?.onChange()
        }
        //取消关闭
        view.findViewById<AppCompatTextView>(R.id.tv_window_cancel_dismiss).setOnClickListener {
            mListener?.onCancel()
        }
    }

    fun setOnfitListener(listener: OnfitListener): Unit {
        mListener = listener
    }

    // 显示自定义窗口
    @SuppressLint("ResourceType")
    fun show(view: View?, title: String, isTrue: Boolean) {
        mTitleTv?.text = title
        // isTrue = true hides the cancel button and leaves only confirm; false shows both buttons.
        if (isTrue) {
            mCoverIv!!.visibility = View.GONE
        } else {
            mCoverIv!!.visibility = View.VISIBLE
        }
        if (view != null) {
            // A non-null view sets the height to the parent's current height before showing, and
            // that height stays for later calls.
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    @SuppressLint("ResourceType")
    fun show(view: View?, title: String, isTrue: Boolean, contentBtn: String) {
        // Works like the three-argument show and also relabels the confirm button; the label stays
        // for later calls that do not pass one.
        mWindowSure?.text = contentBtn
        mTitleTv?.text = title
        if (isTrue) {
            mCoverIv!!.visibility = View.GONE
        } else {
            mCoverIv!!.visibility = View.VISIBLE
        }
        if (view != null) {
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    // 声明对外提供事件接口
    interface OnfitListener {
        fun onChange()
        fun onCancel()
    }
}
