/*
 * Shows either a web page or an HTML string in a WebView, taking its title and content from the
 * launching intent's "web_title" and "web_link" extras. init builds the WebView in code and places
 * it in the layout's container. It keeps navigation inside the WebView limited to the starting
 * link and drives the progress bar from the chrome client. onDestroy detaches and destroys that
 * same WebView.
 */
package com.sollevex.exam.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityWebBinding

@Route(path = "/ui/WebActivity")
class WebActivity : BaseActivity<ActivityWebBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_web
    }

    lateinit var web: WebView
    override fun init() {
        if (intent == null) {
            return
        }
        val webTitle = intent.getStringExtra("web_title")
        // A missing extra becomes the text "null", which fails the "http" check below and is
        // rendered as HTML text.
        val webLink = intent.getStringExtra("web_link").toString()
        // The title extra must be present, because the !! throws if it is missing.
        mBind.webStbTitle.setTitle(webTitle!!).setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })
        web = WebView(applicationContext)
        mBind.webContainer.addView(web)
        val settings = web.settings
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Anything other than the original link is opened outside the app
                if (!webLink.equals(request?.url?.toString())) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString())))
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                return false
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBind.pb.progress = newProgress
                // The bar is hidden once loading reaches 100, and nothing here shows it again for
                // later pages.
                if (newProgress == 100) {
                    mBind.pb.visibility = View.GONE
                }
            }
        }
        // This also matches "https" links. Anything else is treated as markup and loaded with no
        // base URL.
        if (webLink.startsWith("http")) {
            web.loadUrl(webLink)
        } else {
            web.loadDataWithBaseURL(null, webLink, "text/html", "utf-8", null)
        }
    }

    override fun onDestroy() {
        mBind.webContainer.removeAllViews();
        web.clearHistory()
        web.destroy()
        super.onDestroy()
    }
}
