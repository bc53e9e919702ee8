package com.sollevex.exam.ui

import android.Manifest
import com.sollevex.exam.window.PermissionPopUpKtWindow

import t7.d0_2
import t7.e_2

class PhotoAlbumPermissionListenerB(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        activity.mPermissionPopUpKtWindow.dismiss()
        d0_2.a0(activity)
            .q(Manifest.permission.CAMERA)
            .q(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .s(object : e_2 {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // A plain denial does nothing. Only doNotAskAgain leads to d0_2.y with the
                    // denied list.
                    if (doNotAskAgain) {
                        d0_2.y(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // The album opens only if all requested permissions are granted.
                    if (!allGranted) {
                        return
                    }
                    activity.showWindowPhotoAlbum(1)
                    // This relies on showWindowPhotoAlbum(1) leaving mPhotoAlbumWindow non-null.
                    // The !! throws if it is still null.
                    activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInforHmt)
                }
            })
    }
}
