package com.sollevex.exam.ui

import android.Manifest
import com.sollevex.exam.window.PermissionPopUpKtWindow

import t7.d0_2
import t7.e_2

class PhotoAlbumPermissionListenerD(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        activity.mPermissionPopUpKtWindow.dismiss()
        d0_2.a0(activity)
            .q(Manifest.permission.CAMERA)
            .q(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .s(object : e_2 {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Only a "do not ask again" denial reaches d0_2.y, which is given the denied
                    // permissions.
                    if (doNotAskAgain) {
                        d0_2.y(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant is treated like a denial, and nothing opens.
                    if (!allGranted) {
                        return
                    }
                    activity.showWindowPhotoAlbum(1)
                    // After showWindowPhotoAlbum(1), mPhotoAlbumWindow must be non-null, because
                    // !! throws otherwise.
                    activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInforHmt)
                }

            })
    }
}
