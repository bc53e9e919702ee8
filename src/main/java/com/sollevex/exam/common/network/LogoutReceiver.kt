package com.sollevex.exam.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LogoutReceiver(private val listener: LogoutListener? = null) : BroadcastReceiver() {

    /**
     * Only the logout action is handled. It goes to the receiving context when that implements
     * LogoutListener, and to the listener handed in (an activity receives its base context here).
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if ("com.sollevex.exam.ACTION_LOGOUT" == intent!!.action) {
            // 假设 context 是实现这个接口的Activity
            if (context is LogoutListener) {
                context.onLogout()
            }
            listener?.onLogout()
        }
    }

    interface LogoutListener {
        fun onLogout()
    }

}
