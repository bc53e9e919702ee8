/*
 * Converts dp to px, rounding half up to whole pixels, and px to dp, using the system display
 * density.
 */
package com.sollevex.exam.common.util

import android.content.res.Resources

object Extension {

    /*dp转px*/
    fun Number.dp2px(): Int = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /*px转dp*/
    fun Number.px2dp(): Float = (this.toFloat()) / Resources.getSystem().displayMetrics.density
}
