package com.sollevex.exam.ui

import android.Manifest
import com.sollevex.exam.window.PermissionPopUpKtWindow

import t7.d0_2
import t7.e_2

/**
 *拍摄相片权限
 */
class PhotoAlbumCameraPermissionListener(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        // Dismisses the explanation popup before the camera and storage request starts.
        activity.mPermissionPopUpKtWindow.dismiss()
        d0_2.a0(activity)
            .q(Manifest.permission.CAMERA)
            .q(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .s(object : e_2 {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // d0_2.y runs only when asking again is suppressed. A plain denial does
                    // nothing.
                    if (doNotAskAgain) {
                        d0_2.y(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Nothing opens unless every requested permission is granted.
                    if (!allGranted) {
                        return
                    }
                    activity.showWindowPhotoAlbum(0)
                    // mPhotoAlbumWindow must be non-null once showWindowPhotoAlbum(0) has run,
                    // because !! throws otherwise.
                    activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInforHmt)

                }
        })
    }
}
