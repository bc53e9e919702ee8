/*
 * Builds an about screen that shows the app name with its installed version, a contact phone
 * number and a version check. init fires two MineViewModel requests, then observes their LiveData.
 * The version response is kept in a field that the check-version tap reads later to open the
 * update dialog. Tapping contact opens a permission explanation window, and its confirm callback
 * requests the call-phone permission for the number currently displayed.
 */
package com.sollevex.exam.ui.mine

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.Html
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityAboutusBinding
import com.sollevex.exam.ui.mine.bean.APPVersionInfoResponse
import com.sollevex.exam.ui.mine.bean.MineAboutResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import com.sollevex.exam.window.PermissionPopUpKtWindow
import com.sollevex.exam.utils.PermissionUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutUsActivity : BaseActivity<ActivityAboutusBinding>() {
    /**
     * Stays null until the version request succeeds; the check-version tap treats null as no
     * update info and shows a toast instead.
     */
    private var mAPPVersionInfoResponse: APPVersionInfoResponse? = null
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Lazy, so the window is created on the first contact tap, after mBind is available.
     */
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llAboutUs)
    }

    /**
     * Launched on IO, but all the work runs inside withContext(Main), so the IO dispatcher only
     * hosts the launch.
     */
    private fun checkForUpdates(context: Context, response: APPVersionInfoResponse) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The update dialog has to be shown on the main thread
                withContext(Dispatchers.Main) {
                    AppUtils.showUpdateDialog(
                        context,
                        response.downloadUrl,
                        response.remarks
                    )
                }
            } catch (e: Exception) {
                // A failure while showing the dialog is only printed; the user sees nothing.
                e.printStackTrace()
            }
        }
    }

    override fun init() {
        // The requests go out before the observers below are attached; LiveData delivers its
        // latest value once an observer starts, so results are not lost.
        mineViewModel.getStudentCommonSetting("4")
        mineViewModel.getNewAPPVersionInfo("0")
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState: Int = telephonyManager.simState
        mBind.stbTitleAbout.setTitle("关于我们")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickOther() {}
                override fun onClickBack() {
                    finish()
                }
            })
        // Produces two lines: the app name, then "Version " followed by the installed version.
        mBind.tvAboutVersion.text =
            resources.getString(R.string.app_name) + "\nVersion " + AppUtils.getAppVersion(this)
        mineViewModel.mineAboutResponse.observe(this, object :
            BaseStateObserver<MineAboutResponse>(null) {
            override fun getRespDataEnd() {}
            override fun getRespDataSuccess(it: MineAboutResponse) {
                // An empty value keeps the phone text from the layout.
                if (it.stringValue.isNotEmpty()) {
                    mBind.tvContactUsPhone.text = it.stringValue
                }
            }

        })
        //获取APP最新版本信息
        mineViewModel.aPPVersionInfoResponse.observe(this, object :
            BaseStateObserver<APPVersionInfoResponse>(null) {
            override fun getRespDataEnd() {}
            override fun getRespDataSuccess(it: APPVersionInfoResponse) {
                // Stored even when versionNo is empty, so a later tap can still open the dialog.
                mAPPVersionInfoResponse = it
                if (it.versionNo.isNotEmpty()) {
                    // A positive result shows the new-version text. Zero and negative take
                    // identical branches: the latest-version text and a non-clickable view.
                    val compareVersionNo: Int =
                        AppUtils.compareVersion(it.versionNo, AppUtils.getAppVersion(this@AboutUsActivity))
                    if (compareVersionNo > 0) {
                        mBind.tvCheckVersion.text = "发现新版本"
                    } else if (compareVersionNo < 0) {
                        mBind.tvCheckVersion.setText("当前已是最新版本")
                        mBind.tvCheckVersion.isClickable = false
                    } else {
                        mBind.tvCheckVersion.setText("当前已是最新版本")
                        mBind.tvCheckVersion.isClickable = false
                    }
                }
            }

        })
        mBind.rlFeedback.setOnClickListener {
            startActivity(Intent(this, FeedBackActivity::class.java))
        }
        mBind.tvCheckVersion.setOnClickListener {
            // A tap that isFastClick reports as too quick is dropped.
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            // Any stored response opens the update dialog, whatever the comparison result was.
            mAPPVersionInfoResponse?.let {
                checkForUpdates(this, it)
            } ?: run {
                ToastUtil.showMsg("当前版本已是最新版本")
            }
        }
        mBind.llContactUs.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            // The popup is not shown on an activity that is finishing or destroyed; that branch
            // does nothing.
            if (isFinishing || isDestroyed) {
                TAG
            } else {
                mPermissionPopUpKtWindow.setData(Html.fromHtml("“社会消防安全教育培训管理系统”想申请电话权限"))
                mPermissionPopUpKtWindow.setContent(
                    Html.fromHtml("<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于联系客服。拒绝或取消授权不影响使用其他服务</p>"),
                )
                mPermissionPopUpKtWindow.show(mBind.llAboutUs)
                // Registered after show, which is enough because the callback only fires on a user
                // selection.
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                    PermissionPopUpKtWindow.OnSelectItemListener {
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()
                        // Uses the displayed phone text, which is still the layout default if the
                        // contact setting never arrived.
                        PermissionUtil.requestCallPhonePermission(
                            this@AboutUsActivity,
                            mBind.tvContactUsPhone.text.toString()
                        )
                    }
                })
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_aboutus

}
