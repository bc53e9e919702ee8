/*
 * Closes the permission pop-up and requests camera and all-files storage access through
 * XXPermissions. When both are granted, it goes straight to the activity's picture selector with
 * false, instead of opening the photo album window.
 */
package com.sollevex.exam.ui

import android.Manifest
import com.sollevex.exam.window.PermissionPopUpKtWindow

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

/**
 *拍摄相片权限
 */
class PictureSelectorPermissionListener(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        // The pop-up is dismissed before the request, so it is closed whatever the user answers.
        activity.mPermissionPopUpKtWindow.dismiss()
        XXPermissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Only when the user has chosen not to be asked again is XXPermissions.startPermissionActivity called, with
                    // the denied permissions.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant returns without launching the selector.
                    if (!allGranted) {
                        return
                    }
                    // false is passed where WindowPhotoAlbumSelectListener passes the user's
                    // isOriginal choice.
                    activity.mPictureSelector(false)
                }
            })

    }
}
