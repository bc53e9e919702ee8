/*
 * Responds to the permission pop-up's selection. It dismisses the pop-up, then asks XXPermissions
 * for camera and all-files storage access. A complete grant builds the photo album window in mode
 * 1 and shows it anchored to the activity's certificate info layout.
 */
package com.sollevex.exam.ui

import android.Manifest
import com.sollevex.exam.window.PermissionPopUpKtWindow

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

class PhotoAlbumPermissionListenerD(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        // The pop-up is dismissed up front, so neither callback has to close it.
        activity.mPermissionPopUpKtWindow.dismiss()
        XXPermissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Only a "do not ask again" denial reaches XXPermissions.startPermissionActivity, which is given the denied
                    // permissions.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // The early return means a grant of just one permission leaves the screen
                    // unchanged.
                    if (!allGranted) {
                        return
                    }
                    activity.showWindowPhotoAlbum(1)
                    // This relies on showWindowPhotoAlbum(1) leaving mPhotoAlbumWindow non-null;
                    // otherwise the !! throws a NullPointerException.
                    activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInforHmt)
                }

            })
    }
}
