/*
 * Handles the photo-album choice from the permission pop-up of CertificationInformationActivity.
 * The pop-up closes and camera plus external-storage access is requested through XXPermissions. On
 * a full grant the activity builds its album window and shows it anchored to llCertificateInfor. A
 * permanent denial passes the denied list to XXPermissions.startPermissionActivity.
 */
package com.sollevex.exam.ui.mine

import com.sollevex.exam.window.PermissionPopUpKtWindow

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

class PhotoAlbumSelectListener(private val activity: CertificationInformationActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        activity.mPermissionPopUpKtWindow.dismiss()
        XXPermissions.with(activity).permission("android.permission.CAMERA").permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (!all) return

                    // showWindowPhotoAlbum must run first, because the next line asserts that
                    // mPhotoAlbumWindow is non-null and throws if it is unset.
                    activity.showWindowPhotoAlbum()
                    activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInfor)
                }
            })
    }
}
