/*
 * Shows long toasts using the Application stored by init, which must run first or reading mContext
 * throws.
 */
package com.sollevex.exam.common.util

import android.app.Application
import android.widget.Toast

object ToastUtil {
    //当前上下文
    lateinit var mContext: Application

    fun init(context: Application) {
        mContext = context
    }

    /**
     * 终端展示toast
     */
    fun showMsg(str: String) {
        Toast.makeText(mContext, str, Toast.LENGTH_LONG).show()
    }
}
