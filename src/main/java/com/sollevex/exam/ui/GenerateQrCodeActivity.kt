/*
 * Builds two QR code bitmaps for the same fixed URL when the screen is set up, one plain and one
 * with the app logo drawn over its centre, and shows them in two image views. Both builders copy
 * the ZXing bit matrix into a bitmap pixel by pixel. Both return null when encoding throws a
 * WriterException, and the matching image view is then left unchanged.
 */
package com.sollevex.exam.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityGenerateqrcodeBinding

class GenerateQrCodeActivity : BaseActivity<ActivityGenerateqrcodeBinding>() {
    private fun generateQRCode(text: String): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        try {
            // The size is requested as 512 by 512, but width and height below are read back from
            // the matrix rather than assumed.
            val bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, 512, 512)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // RGB_565 has no alpha channel, which is enough because only opaque black and white
            // pixels are written.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            for (x in 0 until width) {
                for (y in 0 until height) {
                    // A set module becomes opaque black and an unset one opaque white; every pixel
                    // of the bitmap is written.
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
                }
            }
            return bitmap
        } catch (e: com.google.zxing.WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Same rendering as generateQRCode, with the logo drawn over the centre of the finished code;
     * encoded at the highest error correction so the code still reads under the logo.
     */
    private fun generateQRCodeWithLogo(text: String, logo: Bitmap): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        try {
            val bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, 512, 512, mapOf(com.google.zxing.EncodeHintType.ERROR_CORRECTION to com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H))
            val width = bitMatrix.width
            val height = bitMatrix.height
            val qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            for (x in 0 until width) {
                for (y in 0 until height) {
                    qrCodeBitmap.setPixel(x, y, if (bitMatrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
                }
            }

            val combinedBitmap = Bitmap.createBitmap(width, height, qrCodeBitmap.config)
            val canvas = Canvas(combinedBitmap)
            canvas.drawBitmap(qrCodeBitmap, 0f, 0f, null)

            // The logo is scaled to a fifth of each side, ignoring its own aspect ratio, so on a
            // 512 by 512 code it becomes 102 by 102 pixels (512 × 0.2 = 102.4, truncated).
            val logoWidth = (width * 0.2f).toInt()
            val logoHeight = (height * 0.2f).toInt()
            val scaledLogo = Bitmap.createScaledBitmap(logo, logoWidth, logoHeight, false)

            // Integer halving centres the logo: (512 - 102) / 2 = 205 on both axes.
            canvas.drawBitmap(scaledLogo, ((width - logoWidth) / 2).toFloat(), ((height - logoHeight) / 2).toFloat(), null)
            return combinedBitmap
        } catch (e: com.google.zxing.WriterException) {
            e.printStackTrace()
        }
        return null
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_generateqrcode
    }

    override fun init() {
        mBind.stbGenerateQr.setTitle("生成二维码").setOnClickListener(object :SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }

        })


        // A null result skips setting the image, so the view keeps whatever it showed before.
        generateQRCode("http://www.qrcode-site.example/")?.also {
            mBind.qrCodeImageView.setImageBitmap(it)
        }

        // The logo is decoded from the drawable resource on each init call and passed to the logo
        // builder.
        val logoBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.pg_logo)
        generateQRCodeWithLogo("http://www.qrcode-site.example/", logoBitmap)?.also {
            mBind.qrCodeImageView2.setImageBitmap(it)
        }

    }
}
