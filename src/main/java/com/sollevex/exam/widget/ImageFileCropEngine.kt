package com.sollevex.exam.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.CustomIntentKey
import com.luck.picture.lib.engine.CropFileEngine
import java.util.ArrayList

/**
 * Crops the chosen picture to its centred square and hands the result back to the picture picker,
 * the way a crop screen answers it.
 */
class ImageFileCropEngine : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val resolver = fragment.requireContext().contentResolver
        val source = resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        if (source == null) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent())
            return
        }
        val size = minOf(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        resolver.openOutputStream(destinationUri)?.use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val result = Intent()
            .putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size)
            .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
    }
}
