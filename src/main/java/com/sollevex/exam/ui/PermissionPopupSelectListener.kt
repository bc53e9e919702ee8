/*
 * When the user picks the item in the permission pop-up, closes the window and requests the camera
 * permission through XXPermissions. ScanCodeActivity opens only once the permission is fully
 * granted. A "don't ask again" denial hands the permissions to
 * XXPermissions.startPermissionActivity.
 */
package com.sollevex.exam.ui

import android.Manifest
import android.content.Intent
import com.sollevex.exam.ui.home.ui.ScanCodeActivity
import com.sollevex.exam.window.PermissionPopUpKtWindow
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

class PermissionPopupSelectListener(private val fragment: HomeFragment) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        // The window is closed first, whatever the outcome of the request.
        fragment.mPermissionPopUpKtWindow.dismiss()
        XXPermissions.with(fragment.mContext)//选择需要申请的权限
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                //开始申请
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial passes the permissions to XXPermissions.startPermissionActivity; an ordinary denial
                    // does nothing.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(
                            fragment.mContext,
                            permissions
                        )
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant stops here without opening the scanner.
                    if (!allGranted) {
                        return
                    }
                    // The intent is built from fragment.context, not the mContext used elsewhere
                    // in this listener.
                    fragment.startActivity(Intent(fragment.context, ScanCodeActivity::class.java))
                }
            })
    }
}
