package com.sollevex.exam.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.databinding.ActivitySplashBinding
import com.sollevex.exam.window.PrivacyWindow

/**
 * The launcher: on the first start the user accepts the terms and privacy policy (remembered),
 * then the main screen opens; declining leaves the app.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun getLayoutID(): Int = R.layout.activity_splash

    override fun init() {
        if (KVUtil.getBoolean(Constants.PRIVACY_AGREED)) {
            openMain()
            return
        }
        val privacyWindow = PrivacyWindow(this)
        privacyWindow.setContent("用户协议与隐私政策", null)
        privacyWindow.setClickListener(object : PrivacyWindow.ClickListener {
            override fun onSure() {
                KVUtil.put(Constants.PRIVACY_AGREED, true)
                privacyWindow.dismiss()
                openMain()
            }

            override fun onCancel() {
                privacyWindow.dismiss()
                finish()
            }
        })
        mBind.root.post { privacyWindow.showPopupWindow() }
    }

    private fun openMain() {
        ARouter.getInstance().build(Constants.PATH_MAIN).navigation(this)
        finish()
    }
}
