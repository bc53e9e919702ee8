/*
 * Connects the camera choice in the permission pop-up of CertificationInformationActivity to its
 * camera flow. The activity's shared pop-up is closed and camera plus external-storage access is
 * requested through XXPermissions. The grant callback then launches the texture camera.
 */
package com.sollevex.exam.ui.mine

import com.sollevex.exam.window.PermissionPopUpKtWindow

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

/**
 * Opens the texture camera screen only when every listed permission is granted. A permanent denial
 * passes the denied list to XXPermissions.startPermissionActivity.
 */
class CameraSelectListener(private val activity: CertificationInformationActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        activity.mPermissionPopUpKtWindow.dismiss()
        XXPermissions.with(activity).permission("android.permission.CAMERA").permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // A denial that is not permanent does nothing, so the user stays on the
                    // current screen.
                    if (never) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant reports all = false and returns without opening the camera
                    // or asking again.
                    if (!all) return

                    activity.startTextureCameraActivity()
                }
            })
    }
}
