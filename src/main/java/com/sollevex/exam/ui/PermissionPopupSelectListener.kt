package com.sollevex.exam.ui

import android.Manifest
import android.content.Intent
import com.sollevex.exam.ui.home.ui.ScanCodeActivity
import com.sollevex.exam.window.PermissionPopUpKtWindow
import t7.d0_2
import t7.e_2

class PermissionPopupSelectListener(private val fragment: HomeFragment) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        // The popup is dismissed before the camera request starts.
        fragment.mPermissionPopUpKtWindow.dismiss()
        // Requests only CAMERA; ScanCodeActivity opens only after every requested permission is
        // granted.
        d0_2.a0(fragment.mContext)//选择需要申请的权限
            .q(Manifest.permission.CAMERA)
            .s(object : e_2 {
                //开始申请
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial passes the permissions to d0_2.N; an ordinary denial
                    // does nothing.
                    if (doNotAskAgain) {
                        d0_2.N(
                            fragment.mContext,
                            permissions
                        )
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    fragment.startActivity(Intent(fragment.context, ScanCodeActivity::class.java))
                }
            })
    }
}
