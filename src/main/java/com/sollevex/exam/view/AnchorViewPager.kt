package com.sollevex.exam.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be switched off, so only its tabs change the page.
 */
class AnchorViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var scrollable = true

    fun setIsScroll(enable: Boolean) {
        scrollable = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onTouchEvent(ev)
}
