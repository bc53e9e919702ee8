/*
 * Reacts to a selection in the permission pop-up. It closes the pop-up and asks XXPermissions for
 * the camera and all-files storage permissions. On a full grant it prepares the photo album window
 * in mode 1 and shows it over the certificate info layout.
 */
package com.sollevex.exam.ui

import android.Manifest
import com.sollevex.exam.window.PermissionPopUpKtWindow

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

class PhotoAlbumPermissionListenerA(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        // The pop-up is closed first, so it does not stay on screen behind the system permission
        // dialog.
        activity.mPermissionPopUpKtWindow.dismiss()
        XXPermissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // XXPermissions.startPermissionActivity is called only when asking again is suppressed, and it receives the
                    // denied permissions.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // If only some permissions were granted, nothing opens, and the album needs
                    // both.
                    if (!allGranted) {
                        return
                    }
                    activity.showWindowPhotoAlbum(1)
                    // mPhotoAlbumWindow is force-unwrapped, so it must be non-null once
                    // showWindowPhotoAlbum(1) returns.
                    activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInforHmt)
                }

            })
    }
}
