package com.sollevex.exam.ui

import android.Manifest
import com.sollevex.exam.window.PermissionPopUpKtWindow

import t7.d0_2
import t7.e_2

/**
 *拍摄相片权限
 */
class PictureSelectorPermissionListener(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        activity.mPermissionPopUpKtWindow.dismiss()
        d0_2.a0(activity)
            .q(Manifest.permission.CAMERA)
            .q(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .s(object : e_2 {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Only when the user has chosen not to be asked again is d0_2.y called, with
                    // the denied permissions.
                    if (doNotAskAgain) {
                        d0_2.y(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant does nothing. The selector opens only once every requested
                    // permission is granted.
                    if (!allGranted) {
                        return
                    }
                    // Passes false for isOriginal, whereas the album window forwards the user's
                    // choice.
                    activity.mPictureSelector(false)
                }
            })

    }
}
