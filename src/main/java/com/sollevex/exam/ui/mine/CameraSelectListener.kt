package com.sollevex.exam.ui.mine

import com.sollevex.exam.window.PermissionPopUpKtWindow

import t7.d0_2
import t7.e_2

/**
 * Opens the texture camera screen only when every listed permission is granted. A permanent denial
 * passes the denied list to d0_2.y.
 */
class CameraSelectListener(private val activity: CertificationInformationActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        activity.mPermissionPopUpKtWindow.dismiss()
        d0_2.a0(activity).q("android.permission.CAMERA").q("android.permission.MANAGE_EXTERNAL_STORAGE")
            .s(object : e_2 {
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        d0_2.y(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant does nothing.
                    if (!all) return

                    activity.startTextureCameraActivity()
                }
            })
    }
}
