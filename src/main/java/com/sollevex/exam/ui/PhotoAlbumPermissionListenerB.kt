/*
 * Runs when the permission pop-up's item is selected. It dismisses the pop-up and requests camera
 * plus all-files storage access via XXPermissions. Once every permission is granted, it sets up
 * the activity's photo album window with mode 1 and shows it anchored to the certificate info
 * layout.
 */
package com.sollevex.exam.ui

import android.Manifest
import com.sollevex.exam.window.PermissionPopUpKtWindow

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

class PhotoAlbumPermissionListenerB(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        // Dismissing comes before the request, so the pop-up is closed regardless of the outcome.
        activity.mPermissionPopUpKtWindow.dismiss()
        XXPermissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // A plain denial does nothing. Only doNotAskAgain leads to XXPermissions.startPermissionActivity with the
                    // denied list.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // allGranted is false when only part of the request succeeded, and in that
                    // case the album window stays hidden.
                    if (!allGranted) {
                        return
                    }
                    activity.showWindowPhotoAlbum(1)
                    // The !! throws if showWindowPhotoAlbum left mPhotoAlbumWindow null.
                    activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInforHmt)
                }
            })
    }
}
