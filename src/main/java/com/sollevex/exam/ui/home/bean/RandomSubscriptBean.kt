/*
 * Pairs a fixed position with a mutable isWhether flag.
 */
package com.sollevex.exam.ui.home.bean

data class RandomSubscriptBean(
    val position:Int,
    var isWhether:Boolean,
)
