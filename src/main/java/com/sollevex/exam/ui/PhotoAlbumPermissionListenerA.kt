package com.sollevex.exam.ui

import android.Manifest
import com.sollevex.exam.window.PermissionPopUpKtWindow

import t7.d0_2
import t7.e_2

class PhotoAlbumPermissionListenerA(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        activity.mPermissionPopUpKtWindow.dismiss()
        d0_2.a0(activity)
            .q(Manifest.permission.CAMERA)
            .q(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .s(object : e_2 {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // d0_2.y is called only when asking again is suppressed, and it receives the
                    // denied permissions.
                    if (doNotAskAgain) {
                        d0_2.y(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant returns without opening anything.
                    if (!allGranted) {
                        return
                    }
                    activity.showWindowPhotoAlbum(1)
                    // Position 1 is used here. mPhotoAlbumWindow must be non-null after
                    // showWindowPhotoAlbum(1), because !! throws otherwise.
                    activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInforHmt)
                }

            })
    }
}
