package com.sollevex.exam.ui

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenerateQrCodeTest : AppTest() {

    /** The text a scanner reads from the picture the image view shows. */
    private fun scan(id: Int): String {
        val bitmap = (Screen.find<ImageView>(id)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun theQrCodeScreenDrawsACode() {
        // its Mine row is hidden in code, so the screen is opened directly
        Robolectric.buildActivity(GenerateQrCodeActivity::class.java).setup()

        assertEquals("http://www.qrcode-site.example/", scan(R.id.qrCodeImageView))
        assertEquals("http://www.qrcode-site.example/", scan(R.id.qrCodeImageView2))
    }
}
