/*
 * Handles the result of a permission request made for HomeFragment. A "don't ask again" denial
 * hands the permissions to XXPermissions.startPermissionActivity, and a full grant opens
 * TextureCameraCopyActivity with isAuthorizedExemption set to true.
 */
package com.sollevex.exam.ui

import android.content.Intent
import com.sollevex.exam.ui.camera.TextureCameraCopyActivity
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

class CameraPermissionCallback(private val fragment: HomeFragment) :
    OnPermissionCallback {
    /**
     * XXPermissions.startPermissionActivity is called only after a "don't ask again" denial; a plain denial does nothing.
     */
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(
                fragment.mContext,
                permissions
            )
        }
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant returns here without opening the camera screen.
        if (!allGranted) {
            return
        }

        val bundle = Intent(
            fragment.mContext,
            TextureCameraCopyActivity::class.java
        )
        // The extra is always true when this screen is started from this callback.
        bundle.putExtra("isAuthorizedExemption", true)
        fragment.startActivity(bundle)
    }
}
