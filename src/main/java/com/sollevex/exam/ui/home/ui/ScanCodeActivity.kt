/*
 * Opens a camera barcode scanner and passes the first decoded text to CertificatePreviewActivity
 * as a web link titled with the app name. onCreate binds the DecoratedBarcodeView and starts
 * continuous decoding with the callback. onResume and onPause start and stop the scanner as the
 * activity is shown and hidden. Once a code is read, the callback opens the preview, pauses the
 * scanner and finishes this screen.
 */
package com.sollevex.exam.ui.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.sollevex.exam.R
import com.sollevex.exam.R.id as ViewIds
import com.sollevex.exam.ui.mine.CertificatePreviewActivity

open class ScanCodeActivity : AppCompatActivity() {

    // 扫码工具
    private var barcodeScannerView: DecoratedBarcodeView? = null

    /**
     * decodeContinuous can call barcodeResult again for later codes, so the callback pauses the
     * scanner to stop further decodes before the activity finishes.
     */
    private val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // 扫描结果回调
            result.text
            // 在这里处理扫描结果
            val intent = Intent(this@ScanCodeActivity, CertificatePreviewActivity::class.java)
            intent.putExtra("web_link", result.text)
            intent.putExtra("web_title", resources.getString(R.string.app_name))
            startActivity(intent)
            barcodeScannerView!!.pause(); // 停止扫描
            this@ScanCodeActivity.finish()
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            // 可能的结果点回调
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scancode)
        // The view must exist in activity_scancode. Every later method reaches it through !!.
        barcodeScannerView = findViewById(ViewIds.decoratedBarcodeView)
        barcodeScannerView!!.decodeContinuous(callback);
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events go to the scanner view first. Only keys it does not handle fall through to
        // the activity's default handling.
        return barcodeScannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    override fun onPause() {
        super.onPause()
        barcodeScannerView!!.pause(); // 停止扫描
    }

    override fun onResume() {
        super.onResume()
        barcodeScannerView!!.resume(); // 开始扫描
    }

}
