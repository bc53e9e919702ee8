/*
 * Keeps a single shared loading dialog, showing it at most once at a time and dismissing it on
 * request. The static dialog field links the two calls, so dismissLoadingDialog closes whatever
 * showLoadingDialog last opened.
 */
package com.sollevex.exam.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.sollevex.exam.R

object LoadingViewUtil {
    private var dialog: AlertDialog? = null
    fun showLoadingDialog(context: Context, cancelable: Boolean) {
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }
        }
        // A dialog that is not on screen is dropped, so the next show builds a fresh one with the
        // caller's current context and cancelable flag.
        if (dialog?.isShowing != true) {
            dialog = null
        }
        if (dialog == null) {
            val builder = AlertDialog.Builder(context)
            val view = LayoutInflater.from(context).inflate(R.layout.common_loading_dialog, null)
            builder.setView(view)
            builder.setCancelable(cancelable)
            dialog = builder.create()
            // If the new dialog has no window, it stays in the field but is never shown.
            if (dialog?.window == null) {
                return
            }
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (dialog == null) {
            return
        }
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    fun dismissLoadingDialog() {
        dialog?.run {
            if (isShowing) {
                dialog?.dismiss()
            }
        }
        dialog = null
    }
}
