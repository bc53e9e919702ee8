package com.sollevex.exam.ui

import android.content.Intent
import com.sollevex.exam.ui.camera.TextureCameraCopyActivity
import t7.d0_2
import t7.e_2

class CameraPermissionCallback(private val fragment: HomeFragment) :
    e_2 {
    /**
     * d0_2.N is called only after a "don't ask again" denial; a plain denial does nothing.
     */
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            d0_2.N(
                fragment.mContext,
                permissions
            )
        }
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant opens nothing.
        if (!allGranted) {
            return
        }

        val bundle = Intent(
            fragment.mContext,
            TextureCameraCopyActivity::class.java
        )
        bundle.putExtra("isAuthorizedExemption", true)
        fragment.startActivity(bundle)
    }
}
