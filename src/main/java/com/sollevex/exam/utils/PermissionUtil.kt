package com.sollevex.exam.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object PermissionUtil {
    /** Calls [phone] once CALL_PHONE is granted; a permanent refusal opens the app's permission settings. */
    fun requestCallPhonePermission(activity: Activity, phone: String) {
        XXPermissions.with(activity).permission(Permission.CALL_PHONE).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(activity, permissions)
                }
            }
        })
    }
}
