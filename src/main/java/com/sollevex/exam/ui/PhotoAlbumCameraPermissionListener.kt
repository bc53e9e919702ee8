/*
 * Handles the choice made in the permission pop-up. It closes the pop-up, then requests camera and
 * all-files storage access through XXPermissions. Only when both are granted does it open the
 * activity's photo album window in mode 0, anchored to the certificate info layout.
 */
package com.sollevex.exam.ui

import android.Manifest
import com.sollevex.exam.window.PermissionPopUpKtWindow

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

/**
 *拍摄相片权限
 */
class PhotoAlbumCameraPermissionListener(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        // The pop-up is dismissed before the request starts, so it is already gone whether the
        // permissions are granted or denied.
        activity.mPermissionPopUpKtWindow.dismiss()
        XXPermissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // XXPermissions.startPermissionActivity runs only when asking again is suppressed. A plain denial does
                    // nothing.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant returns here silently, so both permissions are needed before
                    // any album window appears.
                    if (!allGranted) {
                        return
                    }
                    activity.showWindowPhotoAlbum(0)
                    // This call expects showWindowPhotoAlbum to have set mPhotoAlbumWindow; if it
                    // is still null, the !! throws.
                    activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInforHmt)

                }
        })
    }
}
