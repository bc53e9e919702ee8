package com.sollevex.exam

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.sollevex.exam.common.util.AppCommonUitl
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.login.di.loginModule
import com.sollevex.exam.register.di.registerModule
import com.sollevex.exam.ui.customer.di.CustomerModule
import com.sollevex.exam.ui.home.di.homeModule
import com.sollevex.exam.ui.home.di.jobIndustryModule
import com.sollevex.exam.ui.mine.di.MineModule
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        ToastUtil.init(this)
        AppCommonUitl.context = this
        ARouter.init(this)
        WXManager = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true).also { it.registerApp(Constants.APP_ID) }
        startKoin {
            androidContext(this@App)
            modules(listOf(loginModule, registerModule, homeModule, jobIndustryModule, MineModule, CustomerModule))
        }
    }

    companion object {
        var instance: App? = null

        /** The WeChat API, for opening the training agency's mini program. */
        var WXManager: IWXAPI? = null
    }
}
