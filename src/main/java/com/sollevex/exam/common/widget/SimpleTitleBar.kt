/*
 * A title bar that inflates its own layout, holds the back icon, more icon, title and other-text
 * views, and passes their clicks to one OnClickListener. Every setter returns the bar itself so
 * calls can be chained. A value of -1 marks a resource as "hide" and a color as "leave unchanged".
 */
package com.sollevex.exam.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollevex.exam.R

class SimpleTitleBar(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {
    private var mListener: OnClickListener? = null
    private var mBackIv: AppCompatImageView? = null
    private var mMoreIv: AppCompatImageView? = null
    private var mTitleTv: AppCompatTextView? = null
    private var mOtherTv: AppCompatTextView? = null
    private var mParentCl: RelativeLayout? = null
    private val mContext = context

    init {
        bindView()
    }

    private fun bindView() {
        // Because the layout is attached to this view, the returned root is this bar, so the
        // findViewById calls search the inflated children.
        LayoutInflater.from(mContext).inflate(R.layout.view_title_bar, this, true).run {
            mParentCl = findViewById(R.id.cl_title_bar)
            mBackIv = findViewById(R.id.iv_title_back)
            mMoreIv = findViewById(R.id.iv_title_more)
            mTitleTv = findViewById(R.id.tv_title_name)
            mOtherTv = findViewById(R.id.tv_title_other)
            // The click lambdas read mListener only when clicked, so setOnClickListener can be
            // called at any time after construction.
            mBackIv?.setOnClickListener {
                mListener?.onClickBack()
            }
            // The more icon and the other text both report onClickOther, so the listener cannot
            // tell them apart.
            mMoreIv?.setOnClickListener {
                mListener?.onClickOther()
            }
            mOtherTv?.setOnClickListener {
                mListener?.onClickOther()
            }
        }
    }

    interface OnClickListener {
        fun onClickBack()
        fun onClickOther()
    }

    fun setOnClickListener(listener: OnClickListener): SimpleTitleBar {
        this.mListener = listener
        return this
    }

    fun setBackResID(@DrawableRes backResID: Int): SimpleTitleBar {
        // INVISIBLE hides the back icon but keeps its space in the layout.
        if (backResID == -1) {
            mBackIv?.visibility = View.INVISIBLE
        } else {
            mBackIv?.setImageResource(backResID)
        }
        return this
    }

    fun hideBackView(): SimpleTitleBar {
        setBackResID(-1)
        return this
    }


    fun setOther(str: String): SimpleTitleBar {
        setOther(str, -1)
        return this
    }


    fun setOther(str: String, @ColorInt color: Int): SimpleTitleBar {
        mOtherTv?.text = str
        // Since -1 equals 0xFFFFFFFF, opaque white cannot be applied through this parameter; the
        // current text color is kept instead.
        if (color != -1) {
            mOtherTv?.setTextColor(color)
        }
        return this
    }


    fun setTitle(str: String): SimpleTitleBar {
        setTitile(str, -1)
        return this
    }


    fun setTitile(str: String, @ColorInt color: Int): SimpleTitleBar {
        mTitleTv?.text = str
        if (color != -1) {
            mTitleTv?.setTextColor(color)
        }
        return this
    }


    fun setIvTitleMore(@DrawableRes imgResID: Int): SimpleTitleBar {
        return setIvMore(imgResID)
    }

    fun setIvMore(@DrawableRes imgResID: Int): SimpleTitleBar {
        mMoreIv?.setImageResource(imgResID)
        return this
    }

    /**
     * The more icon and the other text are shown one at a time: true shows the icon and hides the
     * text, false does the reverse, and both keep their space.
     */
    fun showMore(show: Boolean): SimpleTitleBar {
        mMoreIv?.visibility = if (show) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        mOtherTv?.visibility = if (show) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        return this
    }

    fun setBackground(@ColorInt color: Int): SimpleTitleBar {
        mParentCl?.setBackgroundColor(color)
        return this
    }
}
