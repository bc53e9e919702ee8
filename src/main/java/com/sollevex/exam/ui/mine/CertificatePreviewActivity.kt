/*
 * Shows a certificate page in a WebView and lets the user save a snapshot of it to the device
 * gallery. init reads the title and address from the launching intent, sets up the WebView and
 * loads the page. The download button goes through the lazily built permission pop-up and then
 * XXPermissions, and only a full grant reaches saveImage. saveImage draws the WebView into a
 * bitmap and inserts it through MediaStore, and onDestroy releases the WebView.
 */
package com.sollevex.exam.ui.mine

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityCertificatepreviewBinding
import com.sollevex.exam.utils.AppUtils
import com.sollevex.exam.window.PermissionPopUpKtWindow

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

class CertificatePreviewActivity : BaseActivity<ActivityCertificatepreviewBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_certificatepreview
    }

    override fun init() {
        // With no intent nothing is set up, so the WebView stays empty and the download button
        // gets no listener.
        if (intent == null) return
        val webTitle = intent.getStringExtra("web_title")
        // The string template turns a missing web_link extra into the text "null", so webLink is
        // never null; that same text is loaded and used for the comparison in
        // shouldOverrideUrlLoading.
        val webLink = "${intent.getStringExtra("web_link")}"

        // webTitle is asserted non-null, so a missing web_title extra throws here.
        mBind.stbReviewTitle.setTitle(webTitle!!)
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })

        // JavaScript and DOM storage are enabled for the loaded page, and loadWithOverviewMode
        // zooms out so the page width fits the view.
        mBind.webCertificateReview.settings.javaScriptEnabled = true
        mBind.webCertificateReview.settings.loadWithOverviewMode = true
        mBind.webCertificateReview.settings.domStorageEnabled = true

        mBind.webCertificateReview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                TAG
                // Any link other than the certificate page itself is opened externally
                if (webLink != request?.url?.toString()) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("${request?.url}")
                        )
                    )
                    return true
                }
                return false
            }
        }
        mBind.webCertificateReview.webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }
        }

        mBind.webCertificateReview.loadUrl(webLink)

        mBind.tvDownload.setOnClickListener {
            requestPermission()
        }
    }

    /**
     * The WebView's history is cleared and the view destroyed before super.onDestroy runs.
     */
    override fun onDestroy() {
        mBind.webCertificateReview.clearHistory()
        mBind.webCertificateReview.destroy()
        super.onDestroy()
    }

    /**
     * Built on the first download tap and reused for later taps, with llCertificatePreview as its
     * anchor.
     */
    private val mPermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llCertificatePreview)
    }

    private fun requestPermission() {
        // No pop-up is shown once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) {
            return
        }
        mPermissionPopUpKtWindow.show(mBind.llCertificatePreview)
        // A new selection listener is registered on every tap, after show has been called.
        mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
            override fun onSelectItem() {
                mPermissionPopUpKtWindow.dismiss()
                XXPermissions.with(this@CertificatePreviewActivity).permission("android.permission.CAMERA")
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            if (never) {
                                XXPermissions.startPermissionActivity(this@CertificatePreviewActivity, permissions)
                            }
                        }

                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            // Saving goes ahead only when both permissions are granted, and the
                            // WebView itself is passed as the view to capture.
                            if (!all) return
                            val viewBitmap = mBind.webCertificateReview

                            saveImage(viewBitmap)
                        }
                    })
            }
        })
    }

    /**
     * 保存模板图片
     */
    fun saveImage(view: View) {
        // post runs the capture on the UI thread after the messages already queued for the view.
        view.post(Runnable {
            // A zero or negative size stops the save with a message before any bitmap is made.
            if (view.width <= 0 || view.height <= 0) {
                ToastUtil.showMsg("保存失败: View dimensions are invalid")
                return@Runnable
            }
            var bitmap = AppUtils.createViewBitmap(view)
            if (bitmap == null) {
                ToastUtil.showMsg("保存失败: Bitmap is null")
                return@Runnable
            }
            val cr = this@CertificatePreviewActivity.contentResolver
            if (cr == null) {
                ToastUtil.showMsg("保存失败: contentResolver is null")
                return@Runnable
            }
            // insertImage adds the bitmap to the shared images collection with a fixed title and
            // description. It returns the new content URI as a string, or null on failure, so each
            // successful save creates another entry with the same title.
            val savedUri = MediaStore.Images.Media.insertImage(cr, bitmap, "picture_name", "saveImage")
            if (savedUri == null) {
                ToastUtil.showMsg("保存失败: insertImage returned null")
                return@Runnable
            }
            ToastUtil.showMsg("保存成功")
        })
    }

}
