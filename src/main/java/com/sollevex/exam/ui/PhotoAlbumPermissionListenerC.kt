/*
 * On selection in the permission pop-up, closes the pop-up and requests camera and all-files
 * storage permissions with XXPermissions. When all are granted, it calls showWindowPhotoAlbum with
 * mode 1 and displays the resulting album window over the certificate info layout of the activity.
 */
package com.sollevex.exam.ui

import android.Manifest
import com.sollevex.exam.window.PermissionPopUpKtWindow

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

/**
 * 打开相册权限
 */
class PhotoAlbumPermissionListenerC(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        // The pop-up closes before the permission request begins.
        activity.mPermissionPopUpKtWindow.dismiss()
        XXPermissions.with(activity).permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // A denial without doNotAskAgain is ignored, and XXPermissions.startPermissionActivity runs only with it.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant exits early, so the album opens only when camera and storage
                    // are both allowed.
                    if (!allGranted) {
                        return
                    }
                    activity.showWindowPhotoAlbum(1)
                    // mPhotoAlbumWindow must already be set at this point, because the !! throws
                    // on null.
                    activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInforHmt)
                }

            })
    }
}
