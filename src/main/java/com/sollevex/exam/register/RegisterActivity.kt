/*
 * Runs a phone-number sign-up screen. Four text watchers and the agreement checkbox keep the
 * submit button's background in step with whether every field is filled and the box is ticked.
 * Separate click handlers check the input and pass JSON request bodies to RegisterViewModel.
 * Asking for an SMS code posts the phone number plus an encrypted SecretData value, and a true
 * reply starts a 60-second VerifyCodeTimer on the send button. Submitting posts phone, code and
 * password; a true reply returns the phone to the caller, stores it through KVUtil and closes the
 * screen, and onDestroy releases the timer.
 */
package com.sollevex.exam.register

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.AppCommonUitl
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.common.widget.VerifyCodeTimer
import com.sollevex.exam.databinding.ActivityRegisterBinding
import com.sollevex.exam.register.bean.Response
import com.sollevex.exam.register.viewmodel.RegisterViewModel
import com.sollevex.exam.utils.AESUtils
import com.sollevex.exam.utils.AppUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity:BaseActivity<ActivityRegisterBinding>() {


    override fun getLayoutID() = R.layout.activity_register


    private val registerViewModel: RegisterViewModel by viewModel()
    /**
     * Both are written only by the graphCode observer; the SMS request below sends an empty Uuid
     * rather than this value.
     */
    var uuid:String? = null
    var imgString:String? = null
    /**
     * Lazy, so the timer is built on first use: either a successful SMS send or the access in
     * onDestroy. It runs 60000 ms in 1000 ms ticks, which is 60 ticks.
     */
    private val mTimer by lazy { VerifyCodeTimer(60_000L, 1000L) }


    override fun init() {
        // The phone is prefilled from the "mPhone" extra before any watcher is attached. Because
        // of that order, prefilling does not show the clear icon or change the submit background.
        if (intent != null) {
            if (intent.getStringExtra("mPhone")!=null){
                val phone = intent.getStringExtra("mPhone")
                mBind.etPhoneRegister.text = Editable.Factory.getInstance().newEditable(phone)
            }
        }

        mBind.stbTitleRegister.setTitle(getString(R.string.app_name)).setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })

        // All four watchers apply the same rule: their own field is non-empty, the other three
        // fields are non-empty and the checkbox is ticked. If every condition holds, the button
        // gets the mipmap login_check background; otherwise it gets the drawable one. For example,
        // typing the phone last, with the others filled and the box ticked, switches to the
        // mipmap.
        mBind.etPhoneRegister.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s!=null&&s.isNotEmpty()){
                    mBind.ivCleanPhoneRegister.visibility = View.VISIBLE
                    if (mBind.cbBoxRegister.isChecked && mBind.etRegisterCode.text.isNotEmpty() && mBind.etPwdRegister.text.isNotEmpty() && mBind.etPwdRegisterConfirm.text.isNotEmpty()){
                        mBind.tvRegisterRight.setBackgroundResource(R.mipmap.login_check)
                    }else{
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                    }
                }else{
                    // An empty field hides its clear icon and always resets the button to the
                    // drawable background, whatever the other fields hold.
                    mBind.ivCleanPhoneRegister.visibility = View.INVISIBLE
                    mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                }
            }
        })
        mBind.ivCleanPhoneRegister.setOnClickListener {
            mBind.etPhoneRegister.text.clear()
        }
        mBind.etPwdRegister.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s!=null&&s.isNotEmpty()){
                    mBind.ivCleanPwdRegister.visibility = View.VISIBLE
                    if (mBind.cbBoxRegister.isChecked && mBind.etRegisterCode.text.isNotEmpty() && mBind.etPhoneRegister.text.isNotEmpty() && mBind.etPwdRegisterConfirm.text.isNotEmpty()){
                        mBind.tvRegisterRight.setBackgroundResource(R.mipmap.login_check)
                    }else{
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                    }
                }else{
                    mBind.ivCleanPwdRegister.visibility = View.INVISIBLE
                    mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                }
            }
        })
        mBind.ivCleanPwdRegister.setOnClickListener {
            mBind.etPwdRegister.text.clear()
        }
        mBind.etPwdRegisterConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s!=null&&s.isNotEmpty()){
                    mBind.ivCleanPwdRegisterConfirm.visibility = View.VISIBLE
                    if (mBind.cbBoxRegister.isChecked && mBind.etRegisterCode.text.isNotEmpty() && mBind.etPhoneRegister.text.isNotEmpty() && mBind.etPwdRegister.text.isNotEmpty()){
                        mBind.tvRegisterRight.setBackgroundResource(R.mipmap.login_check)
                    }else{
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                    }
                }else{
                    mBind.ivCleanPwdRegisterConfirm.visibility = View.INVISIBLE
                    mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                }
            }
        })
        // The code field has no clear icon, so this watcher only updates the submit background.
        mBind.etRegisterCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s!=null&&s.isNotEmpty()){
                    if (mBind.cbBoxRegister.isChecked && mBind.etPwdRegisterConfirm.text.isNotEmpty() && mBind.etPhoneRegister.text.isNotEmpty() && mBind.etPwdRegister.text.isNotEmpty()){
                        mBind.tvRegisterRight.setBackgroundResource(R.mipmap.login_check)
                    }else{
                        mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                    }
                }else{
                    mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
                }
            }
        })
        mBind.ivCleanPwdRegisterConfirm.setOnClickListener {
            mBind.etPwdRegisterConfirm.text.clear()
        }
        //OpenEye
        mBind.ivRegisterEye.setOnClickListener {
            // A null transformation method shows the password as plain text, and
            // PasswordTransformationMethod masks it again. The eye icon is swapped to match each
            // state.
            if (mBind.etPwdRegister.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdRegister.transformationMethod = null
                mBind.ivRegisterEye.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdRegister.transformationMethod = PasswordTransformationMethod()
                mBind.ivRegisterEye.setImageResource(R.mipmap.icon_login_close_eye)
            }
            // Moves the cursor back to the end of the text after the transformation is swapped.
            mBind.etPwdRegister.setSelection(mBind.etPwdRegister.text.length)
        }
        mBind.ivRegisterEyeConfirm.setOnClickListener {
            if (mBind.etPwdRegisterConfirm.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdRegisterConfirm.transformationMethod = null
                mBind.ivRegisterEyeConfirm.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdRegisterConfirm.transformationMethod = PasswordTransformationMethod()
                mBind.ivRegisterEyeConfirm.setImageResource(R.mipmap.icon_login_close_eye)
            }
            mBind.etPwdRegisterConfirm.setSelection(mBind.etPwdRegisterConfirm.text.length)
        }
        //《隐私政策》
        mBind.tvPrivacyPolicyRegister.setOnClickListener {
            // Opens the WebActivity route with a page link and title as extras; the registration
            // agreement handler below does the same with its own link and title.
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", "http://portal.example:82/#/y")
                .withString("web_title", "社会消防安全教育培训管理系统隐私政策")
                .navigation()
        }
        //《注册协议》
        mBind.tvRegistrationAgreementRegister.setOnClickListener {
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", "http://portal.example:82/#/z")
                .withString("web_title", "社会消防安全教育培训管理系统用户协议")
                .navigation()
        }
        registerViewModel.graphCode.observe(this,object : BaseStateObserver<Response>(null){
            override fun getRespDataSuccess(it: Response) {
                imgString = it.img
                uuid = it.uuid
                TAG.toString()+it.img.toString()
                // The img field is Base64 text, decoded with NO_WRAP into image bytes. If those
                // bytes are not a valid image, decodeByteArray returns null and the image view is
                // cleared.
                val imgStr = Base64.decode(imgString, Base64.NO_WRAP)
                val bitmap = BitmapFactory.decodeByteArray(imgStr, 0, imgStr.size)
                mBind.ivPwdImage.setImageBitmap(bitmap)
            }
        })
        //获取短信验证码
        mBind.tvSmsCodeRegister.setOnClickListener {
            // Checks run in this order: phone, then password, then confirmation. The first empty
            // field shows one toast and stops. The SMS code field is not required at this step.
            if (mBind.etPhoneRegister.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先输入手机号")
                return@setOnClickListener
            }
            if (mBind.etPwdRegister.text.isNullOrEmpty()){
                ToastUtil.showMsg("请设置密码")
                return@setOnClickListener
            }
            if (mBind.etPwdRegisterConfirm.text.isNullOrEmpty()){
                ToastUtil.showMsg("请再次输入密码")
                return@setOnClickListener
            }

            // The loading dialog opened here is closed by the registerSmsCode observer's
            // callbacks.
            showLoadingDialog()


            // SendType is sent as the number 5, and Uuid and Code go as empty strings.
            val mJsonObject = JsonObject().apply {
                addProperty("PhoneNumber", mBind.etPhoneRegister.text.toString())
                addProperty("SendType", 5)
                addProperty("Uuid", "")
                addProperty("Code", "")
                // 生成 resultKey 和 参数混淆算法
                val jsonObject = JSONObject()
                // resultKey is a 4-character value from AppUtils. sT is Unix time in whole
                // seconds, because Long division drops the remainder: 1700000000500 ms / 1000
                // gives 1700000000.
                jsonObject.put("resultKey",AppUtils.generateRandomString(4))
                jsonObject.put("sT", System.currentTimeMillis() / 1000)

                // The inner org.json object is turned into text and passed through
                // AESUtils.encrypt; the result becomes the SecretData property.
                val dataStr = jsonObject.toString()
                // 验证结果方法混淆算法
                addProperty("SecretData", AESUtils.encrypt(dataStr))
            }
            // The Gson object is serialised to JSON text and sent as an application/json request
            // body.
            val mRequestBody = mJsonObject.toString().toRequestBody("application/json".toMediaType())
            registerViewModel.getRegisterSendSMSCode(mRequestBody)

        }
        // The dialog is dismissed in three callbacks: data success, end and success without data.
        // This closes it on whichever path the observer takes.
        registerViewModel.registerSmsCode.observe(this,object : BaseStateObserver<Any>(null){
            override fun getRespDataSuccess(it: Any) {
                dismissLoadingDialog()
                it.toString()
                // Only a true reply starts the countdown and disables the send button. This blocks
                // repeat requests until the timer finishes.
                if ((it as Boolean)) {
                    // If AppCommonUitl.context is null, neither the timer nor the disable step
                    // runs.
                    AppCommonUitl.context?.let { context ->
                        //定义一个计时器，防止用户连续点击，在60s内无反应
                        mTimer?.sendVerification(context, mBind.tvSmsCodeRegister)
                        mBind.tvSmsCodeRegister.isEnabled = false
                    }
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })
        //验证码
        mBind.ivPwdImage.setOnClickListener {
        }

        //注册账号
        mBind.tvRegisterRight.setOnClickListener {
            // The checkbox is checked first, then whether the two passwords match. Empty fields
            // are not checked here, so two empty password fields compare equal and pass.
            if (!mBind.cbBoxRegister.isChecked){
                ToastUtil.showMsg("请点击下面的同意按钮")
                return@setOnClickListener
            }
            if (mBind.etPwdRegister.text.toString() != mBind.etPwdRegisterConfirm.text.toString()){
                ToastUtil.showMsg("两次输入的密码不一致")
                return@setOnClickListener
            }
            val mJsonObject = JsonObject().apply {
                addProperty("PhoneNumber", mBind.etPhoneRegister.text.toString())
                addProperty("Code", mBind.etRegisterCode.text.toString())
                // Only the first password field is sent; the confirm field is checked above to match it.
                addProperty("LoginPassword", mBind.etPwdRegister.text.toString())
                // Name is always sent as an empty string.
                addProperty("Name","")
            }
            val mRequestBody = mJsonObject.toString().toRequestBody("application/json".toMediaType())
            registerViewModel.getRegisterStudentAccount(mRequestBody)

        }
        registerViewModel.registerStudentAccount.observe(this,object : BaseStateObserver<Any>(null){
            override fun getRespDataSuccess(it: Any) {
                // Only a Boolean true closes the screen; any other value leaves it open with the
                // input unchanged.
                if (it is Boolean && it == true){
                    // The result intent gives the caller the registered number under the key
                    // "phone". The same value is stored through KVUtil under that key.
                    val intent = Intent()
                    intent.putExtra("phone",mBind.etPhoneRegister.text.toString())
                    //设置结果
                    setResult(RESULT_OK,intent)

                    //保存账号
                    KVUtil.put("phone",mBind.etPhoneRegister.text.toString())
                    //关闭当前页面
                    finish()
                }
            }

        })

        // Ticking the box changes no text, so no watcher runs. This handler therefore rechecks all
        // four fields itself to update the submit background.
        mBind.cbBoxRegister.setOnClickListener {
            if (mBind.cbBoxRegister.isChecked && mBind.etRegisterCode.text.isNotEmpty() && mBind.etPwdRegisterConfirm.text.isNotEmpty() && mBind.etPhoneRegister.text.isNotEmpty() && mBind.etPwdRegister.text.isNotEmpty()){
                mBind.tvRegisterRight.setBackgroundResource(R.mipmap.login_check)
            }else{
                mBind.tvRegisterRight.setBackgroundResource(R.drawable.login_check)
            }
        }
    }

    override fun onDestroy() {
        //防止计时器内存溢出
        mTimer?.releaseTimer()
        super.onDestroy()
    }
}
