/*
 * Runs a password-reset screen. Five text watchers and the agreement checkbox each work out
 * whether the save button gets the active mipmap background or the inactive drawable one. The
 * send-code button posts the phone number plus an encrypted timestamp payload through
 * RegisterViewModel, and the save button posts the phone, SMS code and both new passwords. Replies
 * arrive through three observers on that view model. A true SMS reply starts mTimer on the send
 * button, and a true reset reply routes to the login screen.
 */
package com.sollevex.exam.register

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
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.common.widget.VerifyCodeTimer
import com.sollevex.exam.databinding.ActivityForgotPasswordBinding
import com.sollevex.exam.register.bean.Response
import com.sollevex.exam.register.viewmodel.RegisterViewModel
import com.sollevex.exam.utils.AESUtils
import com.sollevex.exam.utils.AppUtils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>() {
    /**
     * Koin's viewModel delegate supplies this, and its graphCode, registerSmsCode and
     * registerStudentForgetPassword streams feed the observers registered in init.
     */
    private val registerViewModel: RegisterViewModel by viewModel()

    //倒计时
    private val mTimer: VerifyCodeTimer by lazy {
        // The lazy delegate builds the timer on first access. The release call in onDestroy counts
        // as an access, so the timer is constructed there if no code was ever sent.
        VerifyCodeTimer(60 * 1000L, 1000L)
    }
    /**
     * The graphCode observer sets this and uuid on each reply before decoding the image text.
     */
    var imgString:String? = null
    var uuid:String? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_forgot_password
    }
    /**
     * Registers every listener and observer. In each TextWatcher only afterTextChanged does work;
     * the other two callbacks are empty.
     */
    override fun init() {
        //忘记密码
        mBind.stbForgot.setTitle("忘记密码").setOnClickListener(object: SimpleTitleBar.OnClickListener{
            // Back closes the activity, and the other title-bar action does nothing.
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })

        mBind.etPhoneForgot.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Shows the clear icon while the field has text. The save button gets the mipmap
            // background only when the box is ticked and the password, confirmation and SMS code
            // are non-empty; otherwise it falls back to the drawable. For example, a phone number
            // typed while the SMS field is empty ends on the drawable. The graphic-code field
            // plays no part in this check.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    mBind.ivCleanPhoneForgot.visibility = View.GONE
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.ivCleanPhoneForgot.visibility = View.VISIBLE
                    if(mBind.cbBoxForgot.isChecked && mBind.etPwdForgot.text.isNotEmpty() &&
                        mBind.etPwdForgotConfirm.text.isNotEmpty() && mBind.etSmsCodeForgot.text.isNotEmpty()){
                        mBind.tvPreserveForgot.setBackgroundResource(R.mipmap.login_check)
                        return
                    }
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                }
            }
        })
        // Clearing the text fires the phone watcher with an empty Editable, which hides this icon
        // and resets the save background.
        mBind.ivCleanPhoneForgot.setOnClickListener{
            mBind.etPhoneForgot.text.clear()
        }

        mBind.etPwdForgot.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Same rule as the phone watcher, with the password field as the trigger. The early
            // return stops the fallback line from overwriting the active background.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    mBind.ivCleanPwdForgot.visibility = View.GONE
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.ivCleanPwdForgot.visibility = View.VISIBLE
                    if(mBind.cbBoxForgot.isChecked && mBind.etPhoneForgot.text.isNotEmpty() &&
                        mBind.etPwdForgotConfirm.text.isNotEmpty() && mBind.etSmsCodeForgot.text.isNotEmpty()){
                        mBind.tvPreserveForgot.setBackgroundResource(R.mipmap.login_check)
                        return
                    }
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                }
            }
        })
        mBind.ivCleanPwdForgot.setOnClickListener{
            mBind.etPwdForgot.text.clear()
        }

        mBind.etPwdForgotConfirm.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // The two steps in the empty branch run in the opposite order from the other watchers,
            // but the result is the same: inactive background and hidden clear icon.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                    mBind.ivCleanForgotConfirm.visibility = View.GONE
                } else {
                    mBind.ivCleanForgotConfirm.visibility = View.VISIBLE
                    if(mBind.cbBoxForgot.isChecked && mBind.etPhoneForgot.text.isNotEmpty() &&
                        mBind.etPwdForgot.text.isNotEmpty() && mBind.etSmsCodeForgot.text.isNotEmpty()){
                        mBind.tvPreserveForgot.setBackgroundResource(R.mipmap.login_check)
                        return
                    }
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                }
            }
        })
        //图形验证码
        mBind.etGraphicCodeForgot.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // This field's content only matters as empty or non-empty. Clearing it resets the
            // background even when the other four fields are filled, while typing in it can
            // activate the button if those four and the box pass.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                } else {
                    if(mBind.cbBoxForgot.isChecked && mBind.etPhoneForgot.text.isNotEmpty() &&
                        mBind.etPwdForgot.text.isNotEmpty() && mBind.etPwdForgotConfirm.text.isNotEmpty() &&
                        mBind.etSmsCodeForgot.text.isNotEmpty()){
                        mBind.tvPreserveForgot.setBackgroundResource(R.mipmap.login_check)
                        return
                    }
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                }
            }
        })
        //短信验证码
        mBind.etSmsCodeForgot.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Checks the box and the other three text fields but not the graphic-code field, so
            // typing here can activate the button while that field is still empty.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                } else {
                    if(mBind.cbBoxForgot.isChecked && mBind.etPhoneForgot.text.isNotEmpty() &&
                        mBind.etPwdForgot.text.isNotEmpty() && mBind.etPwdForgotConfirm.text.isNotEmpty()){
                        mBind.tvPreserveForgot.setBackgroundResource(R.mipmap.login_check)
                        return
                    }
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                }
            }
        })

        mBind.ivCleanForgotConfirm.setOnClickListener{
            mBind.etPwdForgotConfirm.text.clear()
        }
        //输入密码可设置
        mBind.ivPwdForgot.setOnClickListener{
            // Chooses by the current transformation. Null shows plain text with the open-eye icon,
            // and a new PasswordTransformationMethod masks it again with the closed-eye icon.
            mBind.ivPwdForgot.run {
                if (mBind.etPwdForgot.transformationMethod is PasswordTransformationMethod) {
                    mBind.etPwdForgot.transformationMethod = null
                    setImageResource(R.mipmap.open_eye_icon)
                } else {
                    mBind.etPwdForgot.transformationMethod =
                        PasswordTransformationMethod()
                    setImageResource(R.mipmap.icon_login_close_eye)
                }
                // Puts the caret back at the end after the swap, so further typing continues after
                // the last character.
                mBind.etPwdForgot.setSelection(mBind.etPwdForgot.text.length)
            }
        }
        // Same masking toggle for the confirmation field, with its own eye icon.
        mBind.ivPwdForgotConfirm.setOnClickListener{
            mBind.ivPwdForgotConfirm.run {
                if (mBind.etPwdForgotConfirm.transformationMethod is PasswordTransformationMethod) {
                    mBind.etPwdForgotConfirm.transformationMethod = null
                    setImageResource(R.mipmap.open_eye_icon)
                } else {
                    mBind.etPwdForgotConfirm.transformationMethod =
                        PasswordTransformationMethod()
                    setImageResource(R.mipmap.icon_login_close_eye)
                }
                mBind.etPwdForgotConfirm.setSelection(mBind.etPwdForgotConfirm.text.length)
            }
        }
        //软件使用协议
        mBind.tvPrivacyPolicyForgot.setOnClickListener{
            // Both agreement links open the same routed web screen and differ only in the web_link
            // and web_title extras.
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link","http://training.example:82/#/y")
                .withString("web_title","社会消防安全教育培训管理系统隐私政策")
                .navigation()
        }
        mBind.tvRegistrationAgreementForgot.setOnClickListener{
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link","http://training.example:82/#/z")
                .withString("web_title","社会消防安全教育培训管理系统用户协议")
                .navigation()
        }
        //注册模块
        registerViewModel.graphCode.observe(this, object: BaseStateObserver<Response>(null){
            // Decodes the Base64 text with NO_WRAP and shows the result. Base64.decode throws
            // IllegalArgumentException on malformed input, and decodeByteArray returns null for
            // bytes that are not an image, which leaves the view without a bitmap.
            override fun getRespDataSuccess(it: Response) {
                imgString = it.img
                uuid = it.uuid
                val imageBytes = Base64.decode(imgString, Base64.NO_WRAP)
                val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                mBind.ivPwdImageForgot.setImageBitmap(decodedImage)
            }
        })
        mBind.tvSmsCodeForgot.setOnClickListener{
            // Validates in order (phone, then password, then confirmation) and stops at the first
            // empty field with a prompt. The passwords are not part of this request; they only
            // have to be filled in.
            if (mBind.etPhoneForgot.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先输入手机号")
                return@setOnClickListener
            }
            if (mBind.etPwdForgot.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请设置密码")
                return@setOnClickListener
            }
            if (mBind.etPwdForgotConfirm.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请再次输入密码")
                return@setOnClickListener
            }
            // The registerSmsCode observer dismisses this dialog in its data-success, success or
            // end callback.
            showLoadingDialog()
            val jsonReqParams = JsonObject()
            jsonReqParams.addProperty("PhoneNumber", mBind.etPhoneForgot.text.toString())
            jsonReqParams.addProperty("SendType", 7)
            jsonReqParams.addProperty("Uuid", "")
            jsonReqParams.addProperty("Code","")
            // SecretData is a JSON object holding a four-character random resultKey and sT, the
            // time in whole seconds (for example, 12345 ms becomes 12). AESUtils encrypts it, and
            // the result is added as a string property.
            val sData = JSONObject()
            sData.put("resultKey", AppUtils.generateRandomString(4))
            sData.put("sT", System.currentTimeMillis() / 1000)
            val encryptToBase64 = AESUtils.encrypt(sData.toString())
            jsonReqParams.addProperty("SecretData", encryptToBase64)
            // toMediaTypeOrNull yields null only for a malformed string. toRequestBody encodes the
            // JSON text as UTF-8 when the media type names no charset.
            val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
            val jsonParams: RequestBody = jsonReqParams.toString().toRequestBody(mediaType)
            registerViewModel.getRegisterSendSMSCode(jsonParams)
        }
        registerViewModel.registerSmsCode.observe(this, object : BaseStateObserver<Any>(null) {
            // The payload is cast to Boolean, so any other type throws ClassCastException. A false
            // reply leaves the send button enabled.
            override fun getRespDataSuccess(it: Any) {
                dismissLoadingDialog()
                it.toString()
                if (it as Boolean) {
                    // With a null context the timer does not start and the button stays enabled.
                    // Otherwise it is disabled so no second request starts while the countdown
                    // runs on it.
                    AppCommonUitl.getContext()?.let { context ->
                        mTimer?.sendVerification(
                            context,
                            mBind.tvSmsCodeForgot
                        )
                        mBind.tvSmsCodeForgot.isEnabled = false
                    }
                }

            }

            // Both completion callbacks also close the dialog, so it is dismissed whichever of
            // them BaseStateObserver calls.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        //保存
        mBind.cbBoxForgot.setOnClickListener{
            // A CheckBox toggles before its click listener runs, so isChecked already holds the
            // new state. Unticking always ends on the inactive background.
            if(mBind.cbBoxForgot.isChecked){
                if(mBind.etPhoneForgot.text.isNotEmpty() && mBind.etPwdForgot.text.isNotEmpty() &&
                    mBind.etPwdForgotConfirm.text.isNotEmpty() && mBind.etSmsCodeForgot.text.isNotEmpty()){
                    mBind.tvPreserveForgot.setBackgroundResource(R.mipmap.login_check)
                    return@setOnClickListener
                }
            }
            mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
        }
        mBind.tvPreserveForgot.setOnClickListener{
            // The agreement box is the only gate here. The four fields, including whether the two
            // passwords match, are sent exactly as typed.
            if(!mBind.cbBoxForgot.isChecked){
                ToastUtil.showMsg("请点击下面的同意按钮")
                return@setOnClickListener
            }
            val jsonReqParams = JsonObject()
            jsonReqParams.addProperty("PhoneNumber", mBind.etPhoneForgot.text.toString())
            jsonReqParams.addProperty("Code", mBind.etSmsCodeForgot.text.toString())
            jsonReqParams.addProperty("NewPasswordOne", mBind.etPwdForgot.text.toString())
            jsonReqParams.addProperty("NewPasswordTwo",mBind.etPwdForgotConfirm.text.toString())
            val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
            val jsonParams: RequestBody = jsonReqParams.toString().toRequestBody(mediaType)
            // The reply arrives through the registerStudentForgetPassword observer below.
            registerViewModel.getModifyStudentForgetPassword(jsonParams)
        }
        mBind.ivPwdImageForgot.setOnClickListener{
        }
        registerViewModel.registerStudentForgetPassword.observe(this, object : BaseStateObserver<Any>(null){
            override fun getRespDataSuccess(it: Any) {
                // Casts the reply to Boolean like the SMS observer. On true it routes to the login
                // screen through ARouter and does not call finish on this activity.
                if(it as Boolean){
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                }
            }
        })
    }

    override fun onDestroy() {
        // Releases the countdown timer before BaseActivity runs its own teardown.
        mTimer?.releaseTimer()
        super.onDestroy()
    }
}
