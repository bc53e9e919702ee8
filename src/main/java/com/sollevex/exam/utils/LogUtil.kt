package com.sollevex.exam.utils

import android.util.Log

object LogUtil {
    private const val TAG = "exam"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
