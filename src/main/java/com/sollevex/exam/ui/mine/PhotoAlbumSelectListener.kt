package com.sollevex.exam.ui.mine

import com.sollevex.exam.window.PermissionPopUpKtWindow

import t7.d0_2
import t7.e_2

/**
 * Closes the permission popup, then opens the photo album window only when every listed permission
 * is granted.
 */
class PhotoAlbumSelectListener(private val activity: CertificationInformationActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        activity.mPermissionPopUpKtWindow.dismiss()
        d0_2.a0(activity).q("android.permission.CAMERA").q("android.permission.MANAGE_EXTERNAL_STORAGE")
            .s(object : e_2 {
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        d0_2.y(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (!all) return

                    activity.showWindowPhotoAlbum()
                    // showWindowPhotoAlbum() must run first, because mPhotoAlbumWindow is asserted
                    // non-null here.
                    activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInfor)
                }
            })
    }
}
