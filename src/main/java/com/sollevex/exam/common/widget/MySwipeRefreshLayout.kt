/*
 * Stops the refresh layout from intercepting horizontal swipes that start near the top, leaving
 * them to the child views.
 */
package com.sollevex.exam.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sollevex.exam.common.util.Extension
import kotlin.math.abs

class MySwipeRefreshLayout : SwipeRefreshLayout {
    /**
     * Set by the first horizontal move and cleared only on up or cancel, so the rest of the
     * gesture stays with the child.
     */
    var vpIsDragging = false
    var x2 = 0f
    var y2 = 0f
    var x1 = 0f
    var y1 = 0f

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {}

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = ev.x
                y1 = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (vpIsDragging) {
                    return false
                }
                x2 = ev.x
                y2 = ev.y
                // Horizontal drag near the top is left to the inner pager
                if (abs(x1 - x2) > abs(y1 - y2) && y1 <= with(Extension) { 180.dp2px() }
                ) {
                    vpIsDragging = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> vpIsDragging = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
