/*
 * Shows the account security screen, whose title bar and rows lead to account deletion, sign-out,
 * and screens for rebinding the phone, changing the password and viewing personal information. Two
 * lazily built confirmation windows share the llSecurity anchor. Confirming deletion asks
 * MineViewModel to delete the account with the stored token, and local state is cleared only when
 * the server answers true. Confirming sign-out clears it at once. Clearing means a logout
 * broadcast, AppUtils.mMmkvRemove, routing to the login screen, analytics sign-off and finishing
 * this activity.
 */
package com.sollevex.exam.ui.mine

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivitySecuritymanagementBinding
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import com.sollevex.exam.window.MineSecurityManagementWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecurityManagementActivity: BaseActivity<ActivitySecuritymanagementBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    override fun getLayoutID(): Int {
        return R.layout.activity_securitymanagement
    }

    override fun init() {
        mBind.stbSecurityTitle
            .setTitle("安全管理")
            .setOther("注销账号")
            .setOnClickListener(object :SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                    // The same llSecurity view is both the window's constructor anchor and its
                    // show target, so both windows appear over this screen's root layout.
                    mLogOutWindow.show(mBind.llSecurity,"注销账号会将您在本系统中的信息全部删除，包括账号信息、报名信息、考试成绩、证书等，您也将无法再使用当前账号登录本系统。一旦注销无法撤回。\n" +
                            "确定要注销账号吗？")
                }
            })

        mLogOutWindow.setOnfitListener(object :MineSecurityManagementWindow.OnfitListener{
            override fun onChange() {
                // The mDeleteStudentExamineeAccount observer below signs out once the server has
                // deleted the account.
                mineViewModel.getDeleteStudentExamineeAccount(KVUtil.getString("user_token").toString())
                // The window closes as soon as the request is sent, without waiting for the
                // response, so a failed deletion leaves no dialog open.
                mLogOutWindow.dismiss()
            }
        })

        mineViewModel.mDeleteStudentExamineeAccount.observe(this,object : BaseStateObserver<Any>(null){
            override fun getRespDataSuccess(it: Any) {
                it.toString()
                // Only a Boolean true leads to sign-out. A false result keeps the user signed in
                // on this screen with no message.
                if (it as Boolean) {
                    // Both deletion and sign-out send the same action string, so any receiver
                    // handles the two alike.
                    sendBroadcast(Intent("com.sollevex.exam.ACTION_LOGOUT"))
                    AppUtils.mMmkvRemove()
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                    MobclickAgent.onProfileSignOff()
                    finish()
                }
            }
        })

        //退出登录
        mLogoutLogInWindow.setOnfitListener(object :MineSecurityManagementWindow.OnfitListener{
            // Sign-out makes no server call. It clears the same local state as a successful
            // deletion.
            override fun onChange() {
                val intent = Intent("com.sollevex.exam.ACTION_LOGOUT")
                this@SecurityManagementActivity?.sendBroadcast(intent)
                this@SecurityManagementActivity?.finish()
                AppUtils.mMmkvRemove()
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                MobclickAgent.onProfileSignOff()
                mLogoutLogInWindow.dismiss()
            }
        })

        mBind.tvLoginOut.setOnClickListener {
            mLogoutLogInWindow.show(mBind.llSecurity,"确定要退出登录吗？")
        }


        mBind.rlRebindPhoneNumber.setOnClickListener {
            startActivity(Intent(this,RebindPhoneNumberActivity::class.java))
        }

        mBind.rlChangePwd.setOnClickListener {
            startActivity(Intent(this,ChangePasswordActivity::class.java))
        }

        mBind.rlMyInformation.setOnClickListener {
            startActivity(Intent(this,MyInformationActivity::class.java))
        }


    }
    /**
     * Built on first use, which happens inside init when the listener is set, so mBind is read
     * only at that point.
     */
    private val mLogOutWindow: MineSecurityManagementWindow by lazy{
        MineSecurityManagementWindow(this, mBind.llSecurity)
    }

    private val mLogoutLogInWindow : MineSecurityManagementWindow by lazy {
        MineSecurityManagementWindow(this, mBind.llSecurity)
    }

}
