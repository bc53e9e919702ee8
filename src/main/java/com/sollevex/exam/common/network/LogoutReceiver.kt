package com.sollevex.exam.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LogoutReceiver : BroadcastReceiver() {

    /**
     * Only the logout action is handled, and only when the receiving context implements
     * LogoutListener.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if ("com.sollevex.exam.ACTION_LOGOUT" == intent!!.action) {
            // 假设 context 是实现这个接口的Activity
            if (context is LogoutListener) {
                context.onLogout()
            }
        }
    }

    interface LogoutListener {
        fun onLogout()
    }

}
