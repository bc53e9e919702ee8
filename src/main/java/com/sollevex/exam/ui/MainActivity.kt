/*
 * Main screen with three tabs (home, about, mine) switched by a radio group; the chosen index is
 * stored under "user_position" and re-applied on later resumes. The exam button starts a request
 * chain: the exam-enrollment result either fetches learning-enrollment info or opens a
 * certification screen, and further results open learning, study or approval screens. At start a
 * stored token is checked and refreshed or used to load account and social-unit data. EventBus is
 * registered in init and unregistered in onDestroy, and two back presses within two seconds end
 * the process.
 */
package com.sollevex.exam.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.databinding.ActivityMainBinding
import com.sollevex.exam.login.bean.ResponseCode
import com.sollevex.exam.login.bean.ResponseSuccess
import com.sollevex.exam.login.viewmodel.LoginViewModel
import com.sollevex.exam.ui.home.bean.StudentApproveResponse
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import com.sollevex.exam.ui.mine.CertificationInformationActivity
import com.sollevex.exam.ui.mine.FirefightersOurUnitActivity
import com.sollevex.exam.ui.mine.GoStudyActivity
import com.sollevex.exam.ui.mine.MyLearningActivity
import com.sollevex.exam.ui.mine.bean.StudentSocialUnitResponse
import com.sollevex.exam.ui.mine.bean.ToBeExamEnrollResponse
import com.sollevex.exam.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import java.util.Objects
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/ui/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val mineViewModel by viewModel<MineViewModel>()
    private val homeViewModel by viewModel<HomeViewModel>()
    private val loginViewModel by viewModel<LoginViewModel>()

    private lateinit var fragmentList: List<Fragment>
    private var oldFragmentIndex = 0
    private var mediaProjectionManager: MediaProjectionManager? = null
    private var mediaProjection: MediaProjection? = null
    private var mediaProjectionPermissionCode = 1

    /**
     * False until the first onResume finishes, so the tab restore there is skipped right after
     * creation and runs only on later resumes.
     */
    private var mHomePage = false
    private var mIsChange = false
    /**
     * Kept from the exam-enrollment response so the GoStudyActivity branch of the learning
     * observer can read its station, trade and enrollment IDs.
     */
    private var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null
    private var mToBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoResponse? = null

    override fun getLayoutID(): Int
        = R.layout.activity_main

    private var homeFragment: Fragment? = null
    private var aboutFragment: Fragment? = null
    private var mineFragment: Fragment? = null
    /**
     * Each fragment is created only while its field is null, so repeated calls keep the existing
     * instances.
     */
    private fun initFragment() {
        if (homeFragment == null) {
            homeFragment = HomeFragment()
        }
        if (aboutFragment == null) {
            aboutFragment = AboutFragment()
        }
        if (mineFragment == null) {
            mineFragment = MineFragment()
        }
    }

    /**
     * The old fragment is removed, not hidden, so its view is torn down and built again when its
     * tab is re-added. oldFragmentIndex is updated before the transaction, so the next call
     * removes this tab's fragment. On the first call both indexes are 0 and the fragment is not
     * yet added, so it is only added and shown.
     */
    private fun switchFragment(fragmentIndex: Int) {
        val newFragment = fragmentList[fragmentIndex]
        val oldFragment = fragmentList[oldFragmentIndex]
        oldFragmentIndex = fragmentIndex
        supportFragmentManager.apply {
            beginTransaction().apply {
                if (oldFragment.isAdded) {
                    remove(oldFragment)
                }
                if (!newFragment.isAdded) {
                    add(R.id.f_content, newFragment)
                }
                show(newFragment)
            }.commit()
        }
    }

    @SuppressLint("NewApi")
    override fun init() {
        EventBus.getDefault().register(this)
        // The first press shows a toast and records the time; a second press within
        // BACK_PRESS_INTERVAL exits. Example: press at 10000 ms, again at 11500 ms gives 12000 >
        // 11500, so it exits; at 12500 ms it does not, and the timer resets.
        onBackPressed(true) {
            if (lastBackPressedTime + BACK_PRESS_INTERVAL > System.currentTimeMillis()) {
                finishAffinity()
                // exitProcess does not return, so the toast and timestamp lines below run only
                // when the interval check fails.
                exitProcess(0) // 彻底退出
            }
            ToastUtil.showMsg("再按一次退出程序")
            lastBackPressedTime = System.currentTimeMillis()
        }
        mineViewModel.toBeExamEnrollResponse.observe(this, object : BaseStateObserver<ToBeExamEnrollResponse>(null) {
            // When this observer ends, it requests the paper list with arguments 1 and 20,
            // whatever the outcome.
            override fun getRespDataEnd() {
                mineViewModel.getAllMyStudentExamineePaperListPage(1, 20)
            }

            override fun getRespDataSuccess(it: ToBeExamEnrollResponse) {
                mToBeExamEnrollResponse = it
                if (it.isVerification) {
                    mineViewModel.getToBeLearnEnrollInfo()
                } else {
                    // idType values 1 to 4 open CertificationHmtActivity; any other value opens
                    // CertificationInformationActivity. Both get the same extras, with numeric IDs
                    // sent as strings.
                    if (it.idType == 1 || it.idType == 2 || it.idType == 3 || it.idType == 4) {
                        val intent = Intent(
                            this@MainActivity,
                            CertificationHmtActivity::class.java
                        )
                        intent.putExtra("stationID", it.stationID.toString())
                        intent.putExtra("stationName", it.stationName)
                        intent.putExtra("tradeID", it.tradeID.toString())
                        intent.putExtra("tradeName", it.tradeName)
                        intent.putExtra("examEnrollInfoID", it.examEnrollInfoID.toString())
                        startActivity(intent)
                    } else {
                        val intent = Intent(
                            this@MainActivity,
                            CertificationInformationActivity::class.java
                        )
                        intent.putExtra("stationID", it.stationID.toString())
                        intent.putExtra("stationName", it.stationName)
                        intent.putExtra("tradeID", it.tradeID.toString())
                        intent.putExtra("tradeName", it.tradeName)
                        intent.putExtra("examEnrollInfoID", it.examEnrollInfoID.toString())
                        startActivity(intent)
                    }
                }
            }

            // This path asks for the student's approval status; the mStudentApprove observer below
            // then picks the certification screen.
            override fun getRespSuccess() {
                homeViewModel.getStudentApprove()
            }
        })
        homeViewModel.mStudentApprove.observe(
            this,
            object : BaseStateObserver<StudentApproveResponse>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: StudentApproveResponse) {
                    // reviewStatus "0" opens the HMT screen with the response passed whole, "2"
                    // does the same plus IsReject true, and any other value, null included, opens
                    // the information screen with no extras.
                    if (it.reviewStatus == "0") {
                        val intent = Intent(
                            this@MainActivity,
                            CertificationHmtActivity::class.java
                        )
                        intent.putExtra("StudentApproveResponse", it)
                        startActivity(intent)
                    } else if (it.reviewStatus == "2") {
                        val intent = Intent(
                            this@MainActivity,
                            CertificationHmtActivity::class.java
                        )
                        intent.putExtra("StudentApproveResponse", it)
                        intent.putExtra("IsReject", true)
                        startActivity(intent)
                    } else {
                        val intent = Intent(
                            this@MainActivity,
                            CertificationInformationActivity::class.java
                        )
                        startActivity(intent)
                    }
                }

                override fun getRespSuccess() {
                    val intent = Intent(
                        this@MainActivity,
                        CertificationInformationActivity::class.java
                    )
                    startActivity(intent)
                }
            })


        mineViewModel.toBeLearnEnrollInfoResponse.observe(
            this,
            object : BaseStateObserver<ToBeLearnEnrollInfoResponse>(null) {
                override fun getRespDataEnd() {
                }

                // The field is set on the line below before the !! reads that follow, so those
                // reads cannot find it null.
                override fun getRespDataSuccess(it: ToBeLearnEnrollInfoResponse) {
                    mToBeLearnEnrollInfoResponse = it
                    dismissLoadingDialog()

                    mIsChange = !it.isChange
                    val intent = Intent(this@MainActivity, MyLearningActivity::class.java)
                    intent.putExtra("stationID", mToBeLearnEnrollInfoResponse!!.stationID.toString())
                    intent.putExtra(
                        "stationName",
                        mToBeLearnEnrollInfoResponse!!.stationName.toString()
                    )
                    intent.putExtra("tradeID", mToBeLearnEnrollInfoResponse!!.tradeID.toString())
                    intent.putExtra("tradeName", mToBeLearnEnrollInfoResponse!!.tradeName.toString())
                    intent.putExtra("user_name", it.agencyName)
                    // Required hours are truncated with toInt, so 12.7 shows as 12, while learned
                    // hours go through AppUtils.formatNumber.
                    intent.putExtra(
                        "lessonHours",
                        "应学${it.qualifiedLineDuration.toInt()}课时，实际已学${
                            AppUtils.formatNumber(
                                it.realityLearnDuration
                            )
                        }课时"
                    )
                    startActivity(intent)
                }

                // Uses the exam-enrollment response saved earlier; if none was saved, the safe
                // calls make the ID extras the string "null" and the name extras null.
                override fun getRespSuccess() {
                    val intent = Intent(this@MainActivity, GoStudyActivity::class.java)
                    intent.putExtra("examEnrollInfoID", mToBeExamEnrollResponse?.examEnrollInfoID.toString())
                    intent.putExtra("stationID", mToBeExamEnrollResponse?.stationID.toString())
                    intent.putExtra("stationName", mToBeExamEnrollResponse?.stationName)
                    intent.putExtra("tradeID", mToBeExamEnrollResponse?.tradeID.toString())
                    intent.putExtra("tradeName", mToBeExamEnrollResponse?.tradeName)
                    intent.putExtra("mToBeExamEnrollResponse", mToBeExamEnrollResponse)
                    intent.putExtra("isChange", false)
                    startActivity(intent)
                }
            })

        // Checked before the group listener is attached, so no switch fires before fragmentList
        // exists; switchFragment(0) below shows the first tab.
        mBind.btnHome.isChecked = true
        KVUtil.put("user_position", "0")

        mBind.homeBtn.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btn_home -> {
                    switchFragment(0)
                    KVUtil.put("user_position", "0")
                }

                R.id.btn_about -> {
                    switchFragment(1)
                    KVUtil.put("user_position", "1")
                }

                R.id.btn_mine -> {
                    switchFragment(2)
                    KVUtil.put("user_position", "2")
                }
            }
        }

        // When AppUtils.isUserPhone() is true it routes to the login screen; otherwise it starts
        // the exam-enrollment request chain.
        mBind.btnExamination.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                mineViewModel.getGetToBeExamEnrollProjectInfo()
            }
        }

        // 初始化fragment页
        initFragment()
        // The !! assertions hold because initFragment has just filled all three fields. List order
        // must match the indexes 0, 1 and 2 used by the tab listener.
        fragmentList = listOf(homeFragment!!, aboutFragment!!, mineFragment!!)
        // 显示默认
        switchFragment(0)

        loginViewModel.loginByPwd.observe(
            this@MainActivity,
            object : BaseStateObserver<ResponseCode>(null) {
                override fun getRespDataSuccess(it: ResponseCode) {
                    // Expiry is stored as an absolute time in ms: now + expiresIn * 1000, so
                    // expiresIn 7200 gives now + 7,200,000.
                    KVUtil.put("user_token", it.token)
                    KVUtil.put(
                        "user_expiresin", (System.currentTimeMillis() + it.expiresIn * 1000).toString()
                    )
                }
            }
        )
        loginViewModel.loginAccountByToken.observe(
            this@MainActivity,
            object : BaseStateObserver<ResponseSuccess>(null) {
                override fun getRespDataSuccess(it: ResponseSuccess) {
                    KVUtil.put("user_phone", it.phoneNumber)
                    KVUtil.put("user_name", it.name)
                    KVUtil.put("user_student_examineeidentityid", it.iD.toString())
                }
            }
        )
        mineViewModel.mStudentSocialUnitResponse.observe(
            this@MainActivity,
            object : BaseStateObserver<StudentSocialUnitResponse>(null) {
                override fun getRespDataSuccess(it: StudentSocialUnitResponse) {
                    // Comparing with true and false means null flags never match; only a contact
                    // whose unit is not yet initialized is sent to the unit screen.
                    if (it.isContacts == true && it.isInitialized ==false) {
                        var intent =
                            Intent(
                            this@MainActivity,
                            FirefightersOurUnitActivity::class.java
                        )
                        intent.putExtra("socialUnitName", it.socialUnitName)
                        startActivity(intent)
                    }
                }
            })
        // Runs only when AppUtils.isUserPhone() is false and both token keys are present.
        if (!AppUtils.isUserPhone()) {
            val tokenTime = KVUtil.getString("user_expiresin")
            val strToken = KVUtil.getString("user_token")
            if (tokenTime != null && strToken != null) {
                // A missing or unparsable expiry becomes 0, which the check below treats as not
                // expired, so the account lookup runs.
                val timestamp = tokenTime.toDoubleOrNull()?.toLong()?:0
               // A past expiry triggers a token refresh; otherwise the stored token loads the
               // account and the social-unit status.
               if (timestamp > 0 && timestamp < System.currentTimeMillis()) {
                   loginViewModel.getRefreshTokenStudent(strToken)
               } else {
                   loginViewModel.getGetAccountByToken(strToken)
                   mineViewModel.getStudentSocialUnitStatus()
               }
            }
        }
    }

    // 2秒内连续按两次返回键则退出
    private var lastBackPressedTime: Long = 0
    /**
     * Interval in milliseconds for the double-press exit check in init.
     */
    private val BACK_PRESS_INTERVAL = 2000

    override fun onConfigurationChanged(mNewConfig: Configuration) {
        super.onConfigurationChanged(mNewConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it touches views. Only the Int 1 acts; clicking btnAbout
     * checks it and the group listener switches to tab 1. Other values and null are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: Int?) {
        when (msg) {
            1 -> {
                mBind.btnAbout.performClick()
            }
        }
    }


    override fun onNewIntent(mIntent: Intent?) {
        super.onNewIntent(mIntent)
        // The new intent is not stored with setIntent, so getIntent still returns the intent that
        // launched the activity.
        Objects.toString(mIntent)
    }

    override fun onResume() {
        super.onResume()
        // Setting a button inside the radio group fires the group listener, so a stored index that
        // differs from the current tab also switches the fragment.
        if (mHomePage) {
            val position = KVUtil.getString("user_position")
            position?.let {
                when (it) {
                    "0" -> {
                        mBind.btnHome.isChecked = true
                        mBind.btnAbout.isChecked = false
                        mBind.btnMine.isChecked = false
                    }

                    "1" -> {
                        mBind.btnAbout.isChecked = true
                        mBind.btnHome.isChecked = false
                        mBind.btnMine.isChecked = false
                    }

                    "2" -> {
                        mBind.btnMine.isChecked = true
                        mBind.btnHome.isChecked = false
                        mBind.btnAbout.isChecked = false
                    }
                }
            }
        }
        mHomePage = true
    }

    /**
     * The empty override does not call super, so no view or fragment state is saved for
     * recreation; the annotation suppresses the lint warning about the missing super call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(instanceState: Bundle) {}
}
