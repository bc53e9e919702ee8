/*
 * Gives each data-binding activity a shared setup. The attached context has its font scale pinned
 * to 1.0. onCreate inflates getLayoutID into mBind, runs ARouter injection and registers a logout
 * receiver, and only then calls the subclass's init. onDestroy unregisters the same receiver and
 * releases the binding, and a logout broadcast finishes the activity through onLogout. The other
 * lifecycle overrides only log, using the class's simple name as the tag, and the loading-dialog
 * helpers forward to LoadingViewUtil.
 */
package com.sollevex.exam.common.base

import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.sollevex.exam.common.network.LogoutReceiver
import com.sollevex.exam.common.util.LoadingViewUtil

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(),
    LogoutReceiver.LogoutListener {
    lateinit var mBind: T
    open val TAG: String = this::class.java.simpleName
    /**
     * Created with this activity as its listener, so a received logout broadcast calls onLogout on
     * this instance.
     */
    private val logoutReceiver = LogoutReceiver(this)
    /**
     * Copies the current configuration and sets fontScale to 1.0, so sp-sized text ignores the
     * system font-size setting; the configuration of the passed context itself is not modified.
     */
    private fun applyOverrideConfiguration(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.fontScale = 1.0f
        return context.createConfigurationContext(configuration)
    }

    /**
     * Uses a saturation-0 color matrix as the paint of a hardware layer on the decor view, so the
     * whole window is drawn in grayscale.
     */
    private fun setGrayTheme() {
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f) // 设置为完全灰色
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(applyOverrideConfiguration(newBase))
    }

    abstract fun getLayoutID(): Int
    private var firstTime: Long = 0
    abstract fun init()

    fun dismissLoadingDialog() {
        Log.d(TAG, "隐藏等待框")
        Log.d(TAG, "dismissLoadingDialog")
        LoadingViewUtil.dismissLoadingDialog()
    }

    /**
     * Registers the callback with this activity as lifecycle owner, so the dispatcher drops it
     * when that lifecycle is destroyed; enabled sets its initial enabled state.
     */
    open fun AppCompatActivity.onBackPressed(enabled: Boolean = true, callback: () -> Unit) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() = callback()
        })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ${toString()}")
        // mBind is assigned here, before ARouter injection and init, so subclasses can use it
        // inside init but not before onCreate.
        mBind = DataBindingUtil.setContentView(this, getLayoutID())
        ARouter.getInstance().inject(this)
        // 注册登出广播接收器
        val filter = IntentFilter("com.sollevex.exam.ACTION_LOGOUT")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(logoutReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(logoutReceiver, filter)
        }
        init()
    }

    private val BACK_PRESS_INTERVAL = 2000
    private var lastBackPressedTime = 0L

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        mBind.unbind()
        // 注销广播接收器
        unregisterReceiver(logoutReceiver)
    }

    /**
     * 登出事件处理
     * 当接收到登出广播时，此方法会被调用
     */
    override fun onLogout() {
        // 关闭当前 Activity
        finish()
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Log.d(TAG, "onRestoreInstanceState: $savedInstanceState")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d(TAG, "onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart")
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop")
    }

    fun showLoadingDialog() {
        Log.d(TAG, "显示等待框")
        Log.d(TAG, "showLoadingDialog: ${this}")
        LoadingViewUtil.showLoadingDialog(this, true)
    }
}
