/*
 * Sends a photo album choice to one of two picture selectors. Position 0 uses mPictureSelector,
 * and any other position uses mPictureSelectorPhoto, with isOriginal passed through.
 */
package com.sollevex.exam.ui

import com.sollevex.exam.window.PhotoAlbumKtWindow

/**
 * 监听相册选择功能
 */
class WindowPhotoAlbumSelectListener(
    private val position: Int,
    private val activity: CertificationHmtActivity
) :
    PhotoAlbumKtWindow.OnSelectItemKtListener {
    override fun onSelectItem(isOriginal: Boolean) {
        if (position == 0) {
            activity.mPictureSelector(isOriginal)
        } else {
            activity.mPictureSelectorPhoto(isOriginal)
        }
    }
}
