/*
 * Runs the login screen. Two tabs host fragments that report the typed account, password or SMS
 * code through send and thanks. Those callbacks store the values in fields and restyle the login
 * button. Tapping login sends either a password or an SMS-code request on loginViewModel. Each
 * observer then fires the next request in a fixed chain: token, then account, then mineViewModel's
 * personal-centre and social-unit data. The last step decides where the user goes. The steps share
 * the token through KVUtil "user_token" and the admin flag through isRoleNames.
 */
package com.sollevex.exam.login

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityLoginBinding
import com.sollevex.exam.login.bean.ResponseCode
import com.sollevex.exam.login.bean.ResponseSuccess
import com.sollevex.exam.login.viewmodel.LoginViewModel
import com.sollevex.exam.register.ForgotPasswordActivity
import com.sollevex.exam.register.RegisterActivity
import com.sollevex.exam.ui.mine.FirefightersOurUnitActivity
import com.sollevex.exam.ui.mine.bean.PersonalCenterResponse
import com.sollevex.exam.ui.mine.bean.StudentSocialUnitResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/login/LoginActivity")
class LoginActivity : BaseActivity<ActivityLoginBinding>(), VerificationPhoneFragment.MyListener,
    LoginIdNumberFragment.LoginListener {
    /**
     * Koin-provided view models. The activity observes LiveData on both and chains requests
     * between them.
     */
    private val mineViewModel: MineViewModel by viewModel()
    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * Set to true only when a password-login response ends with getRespDataEnd. After that, the
     * register screen receives the typed phone.
     */
    private var isRegist: Boolean? = false
    /**
     * Filled from personalCenterResponse before the social-unit status is requested. The
     * social-unit observer reads it with !!, so it must stay non-null.
     */
    private var isRoleNames: Boolean? = false
    /**
     * The password request sends "1" from send, and "0" or "2" from thanks, depending on whether a
     * password was given.
     */
    private var loginType: String? = null
    private var mPhone: String? = null
    /**
     * A non-empty SMS code makes the login button use the code endpoint instead of the password
     * one.
     */
    private var mSmsCode: String? = null
    private var mPwd: String? = null

    private var verificationPhoneFragment: Fragment? = null
    private var loginIdNumberFragment: Fragment? = null
    private lateinit var fragmentList: List<Fragment>
    /**
     * Index of the fragment currently shown. It starts at 0, so the first switchFragment(0) treats
     * tab 0 as both source and target.
     */
    private var oldFragmentIndex = 0
    override fun getLayoutID(): Int {
        return R.layout.activity_login
    }
    @SuppressLint("ResourceAsColor")
    override fun init() {

        mBind.stbTitleLogin.setTitle(resources.getString(R.string.app_name))
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {

                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })
        // Styles the phone tab as selected at start, to match the switchFragment(0) call below.
        mBind.tvPhoneLogin.setTextColor(resources.getColor(R.color.theme_color))
        mBind.viewPhoneLogin.background = getDrawable(R.drawable.select_view)
        //《注册协议》
        mBind.tvRegistrationAgreement.setOnClickListener {
            // isFastClick drops rapid repeat taps, so only one web page opens per burst.
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", "http://docs.example:82/#/z")
                .withString("web_title", "社会消防安全教育培训管理系统用户协议")
                .navigation()
        }
        //《隐私政策》
        mBind.tvPrivacyPolicy.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", "http://docs.example:82/#/y")
                .withString("web_title", "社会消防安全教育培训管理系统隐私政策")
                .navigation()
        }
        // The fragments must exist before they are put in fragmentList, and fragmentList must be
        // set before switchFragment runs. It is lateinit, so earlier access throws.
        initFragment()
        fragmentList = listOf(
            verificationPhoneFragment!!,
            loginIdNumberFragment!!
        )
        switchFragment(0)
        //手机验证码登录
        mBind.llPhoneLogin.setOnClickListener {
            switchFragment(0)
            mBind.tvPhoneLogin.setTextColor(resources.getColor(R.color.theme_color))
            mBind.viewPhoneLogin.background = getDrawable(R.drawable.select_view)
            mBind.tvIdnumberLogin.setTextColor(resources.getColor(R.color.black3))
            mBind.viewIdnumberLogin.background = getDrawable(R.drawable.view_unselect)
        }
        //身份证号/手机号登录
        mBind.llIdnumberLogin.setOnClickListener {
            switchFragment(1)
            mBind.tvIdnumberLogin.setTextColor(resources.getColor(R.color.theme_color))
            mBind.viewIdnumberLogin.background = getDrawable(R.drawable.select_view)
            mBind.tvPhoneLogin.setTextColor(resources.getColor(R.color.black3))
            mBind.viewPhoneLogin.background = getDrawable(R.drawable.view_unselect)
            mBind.tvLogin.setBackgroundResource(R.drawable.login_check)
        }
        mBind.cbBox.setOnClickListener {
            // If either field is missing, the box is forced back to checked. Otherwise its state
            // only picks the login button background.
            if (mPhone == null || mPhone!!.isEmpty() || mPwd == null || mPwd!!.isEmpty()) {
                mBind.cbBox.isChecked = true
            }else if (mBind.cbBox.isChecked) {
                if (mPhone!!.isNotEmpty() && mPwd!!.isNotEmpty()) {
                    mBind.tvLogin.setBackgroundResource(R.mipmap.login_check)
                } else {
                    mBind.tvLogin.setBackgroundResource(R.drawable.login_check)
                }
            } else {
                mBind.tvLogin.setBackgroundResource(R.drawable.login_check)
            }
        }
        mBind.tvLogin.setOnClickListener {
            // The agreement box gates every login attempt. Unchecked, only a toast is shown.
            if (mBind.cbBox.isChecked) {
                showLoadingDialog()
                // An empty or null SMS code means the password endpoint. send clears mSmsCode, so
                // the ID-number tab always takes this branch.
                if (mSmsCode == null || mSmsCode!!.isEmpty()) {
                    //账号密码登录
                    loginViewModel.getStudentPwdToken(
                        mPhone.toString(),
                        mPwd.toString(),
                        loginType.toString()
                    )
                } else {
                    loginViewModel.getLoginByCode(mPhone.toString(), mSmsCode.toString())
                }
            } else {
                ToastUtil.showMsg("请点击下面的同意按钮")
            }
        }


        // SMS-code login. The token is saved for later requests and immediately used to fetch the
        // account.
        loginViewModel.loginByCode.observe(this,
            object : BaseStateObserver<ResponseCode>(null) {
                override fun getRespDataSuccess(it: ResponseCode) {
                    KVUtil.put("user_token", it.token)
                    loginViewModel.getGetAccountByToken(it.token)
                    dismissLoadingDialog()
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
            })

        loginViewModel.loginAccountByToken.observe(this,
            object : BaseStateObserver<ResponseSuccess>(null) {
                // Saves the profile and the sign-in id for analytics. rolenames is written only
                // when present, so an older stored value is left in place when the response has
                // none.
                override fun getRespDataSuccess(it: ResponseSuccess) {
                    val id = it.iD.toString()
                    MobclickAgent.onProfileSignIn(id)
                    KVUtil.put("user_phone", it.phoneNumber)
                    KVUtil.put("user_name", it.name)
                    //权限
                    if (it.roleNames != null) {
                        KVUtil.put("rolenames", it.roleNames.toString())
                    }
                    // An empty name goes straight to the main screen. Otherwise the token read
                    // back from KVUtil starts the mineViewModel chain, which continues when
                    // personalCenterResponse emits.
                    if (it.name.isEmpty()) {
                        ARouter.getInstance().build("/ui/MainActivity").navigation()
                        finish()
                    } else {
                        mineViewModel.getAllMyStudentExamineePaperListPage(
                            KVUtil.getString("user_token")
                                .toString()
                        )
                    }
                }
            })

        mineViewModel.personalCenterResponse.observe(this,
            object : BaseStateObserver<PersonalCenterResponse>(null) {
                override fun getRespDataSuccess(it: PersonalCenterResponse) {
                    // isRoleNames becomes true only when roleNames contains "（管理）". A null
                    // roleNames gives false.
                    isRoleNames = if (it.roleNames?.contains("（管理）") == true){
                        true
                    } else {
                        false
                    }
                    // The social-unit request is sent only after isRoleNames is set, so the next
                    // observer always sees a decided value.
                    mineViewModel.getStudentSocialUnitStatus()
                }
                override fun getRespSuccess() {
                    // A success with no data counts as not matching the admin marker, and the
                    // chain still continues.
                    isRoleNames = false
                    mineViewModel.getStudentSocialUnitStatus()
                }

                override fun getRespDataEnd() {

                }
            })

        mineViewModel.mStudentSocialUnitResponse.observe(this, object :
            BaseStateObserver<StudentSocialUnitResponse>(null) {
            override fun getRespDataSuccess(it: StudentSocialUnitResponse) {
                // Only a contact whose unit is not initialized and who lacks the admin marker goes
                // to FirefightersOurUnitActivity, with login=true. Every other case opens the main
                // screen. The activity finishes either way.
                if (it.isContacts && !it.isInitialized) {
                    if (!isRoleNames!!) {
                        val intent = Intent(this@LoginActivity, FirefightersOurUnitActivity::class.java)
                        intent.putExtra("socialUnitName", it.socialUnitName)
                        intent.putExtra("login", true)
                        startActivity(intent)
                    }else{
                        ARouter.getInstance().build("/ui/MainActivity").navigation()
                    }
                } else {
                    ARouter.getInstance().build("/ui/MainActivity").navigation()
                }
                finish()
            }
        })

        // Password login also stores an expiry moment in milliseconds. For example, expiresIn 7200
        // at time T is saved as T + 7,200,000.
        loginViewModel.loginByPwd.observe(this,
            object : BaseStateObserver<ResponseCode>(null) {
                override fun getRespDataSuccess(it: ResponseCode) {
                    KVUtil.put("user_token", it.token)
                    KVUtil.put(
                        "user_expiresin",
                        (System.currentTimeMillis() + it.expiresIn * 1000).toString()
                    )
                    loginViewModel.getGetAccountByToken(it.token)
                    dismissLoadingDialog()
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }

                override fun getRespDataEnd() {
                    // Ending this request marks the user as possibly unregistered. A later tap on
                    // register then passes the phone.
                    isRegist = true
                    dismissLoadingDialog()
                }
            }
        )

        //注册
        mBind.tvRegist.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            startAnotherActivity()
        }

        mBind.tvForgot.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }


    }

    /**
     * The launcher must be registered at construction, before the activity starts, as the Activity
     * Result API requires.
     */
    private val getContent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val mResultCode = result.resultCode
        val data = result.data
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the "phone" entry from KVUtil when the screen is destroyed.
        KVUtil.remove("phone")
    }

    /**
     * Called by LoginIdNumberFragment. Both arguments must be non-null, since the !! checks below
     * throw otherwise. Clearing mSmsCode makes a login from this tab use the password endpoint.
     */
    override fun send(string: String?, password: String?) {

        loginType = "1"
        mPhone = string
        mPwd = password
        mSmsCode = null

        // The mipmap background marks the button as ready. It appears only when both fields are
        // filled and the box is checked.
        if (mPhone!!.isNotEmpty() && mPwd!!.isNotEmpty()) {
            if (mBind.cbBox.isChecked) {
                mBind.tvLogin.setBackgroundResource(R.mipmap.login_check)
            } else {
                mBind.tvLogin.setBackgroundResource(R.drawable.login_check)
            }

        } else {
            mBind.tvLogin.setBackgroundResource(R.drawable.login_check)
        }
    }

    /**
     * Called by VerificationPhoneFragment. A null or empty password gives type "2" and an empty
     * password makes the SMS code act as mPwd. For example, password "" with code "1234" sets mPwd
     * to "1234". A null password leaves mPwd as it was.
     */
    override fun thanks(string: String?, type: String?, smsCode: String?, password: String?) {
        if (password == null || password.isEmpty()) {
            loginType = "2"
        } else {
            loginType = "0"
        }
        mPhone = string
        mSmsCode = smsCode
        if (password != null) {
            mPwd = if (password.isEmpty()) mSmsCode else password
        }
        // mPhone and mPwd are force-unwrapped here. A null phone, or a null mPwd after a null
        // password, throws.
        if (mPhone!!.isNotEmpty() && mPwd!!.isNotEmpty()) {

            if (mBind.cbBox.isChecked) {
                mBind.tvLogin.setBackgroundResource(R.mipmap.login_check)
            } else {
                mBind.tvLogin.setBackgroundResource(R.drawable.login_check)
            }

        } else {
            mBind.tvLogin.setBackgroundResource(R.drawable.login_check)
        }

    }

    private fun initFragment() {
        if (verificationPhoneFragment == null) {
            verificationPhoneFragment = VerificationPhoneFragment()
        }
        if (loginIdNumberFragment == null) {
            loginIdNumberFragment = LoginIdNumberFragment()
        }
    }

    //切换Fragment
    private fun switchFragment(index: Int) {
        // The fragments are added once and then hidden or shown, not replaced, so each tab keeps
        // its input while the other is visible.
        val toFragment = fragmentList[index]
        val fromFragment = fragmentList[oldFragmentIndex]
        oldFragmentIndex = index
        val transaction = supportFragmentManager.beginTransaction()
        //隐藏当前的fragment
        if (fromFragment.isAdded()) {
            // Skipped while the source has not been added yet, as on the very first call. When the
            // same tab is chosen again, the one transaction hides and then shows the same
            // fragment.
            transaction.hide(fromFragment)
        }
        //先判断是否被add过，未add则add到Activity中
        if (!toFragment.isAdded()) {
            transaction.add(R.id.frame_fragment, toFragment)
        }
        //显示下一个
        transaction.show(toFragment)
            .commit()
    }

    private fun startAnotherActivity() {
        val intent = Intent(this, RegisterActivity::class.java)
        // The phone is forwarded only after a password login has reached its end callback.
        if (isRegist == true) {
            intent.putExtra("mPhone", mPhone)
        }
        getContent.launch(intent)
    }
}
