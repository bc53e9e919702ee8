/*
 * Collects a phone number plus either an SMS code or a password, and reports each relevant edit to
 * the hosting activity through MyListener.thanks. The SMS button validates the number, builds a
 * JSON body with an encrypted SecretData field and sends it through LoginViewModel.getSendSMSCode.
 * observe() then reacts to loginGraphCode by dismissing the loading dialog and, on true, starting
 * VerifyCodeTimer on that button. A captcha image arriving on graphCode is Base64-decoded into
 * ivPwdImage and its uuid kept. isCheck records which of the two input panels is visible.
 */
package com.sollevex.exam.login

import android.content.Context
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import com.google.gson.JsonObject
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseVMFragment
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.AppCommonUitl
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.VerifyCodeTimer
import com.sollevex.exam.databinding.FragmentVerificationphoneBinding
import com.sollevex.exam.login.bean.Response
import com.sollevex.exam.login.viewmodel.LoginViewModel
import com.sollevex.exam.utils.AESUtils
import com.sollevex.exam.utils.AppUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationPhoneFragment : BaseVMFragment<FragmentVerificationphoneBinding>() {
    /**
     * Set in onAttach from the hosting activity, and null before that, so every call goes through
     * ?.
     */
    private var listener: MyListener? = null

    override fun onAttach(context: Context) {
        // The host activity must implement MyListener, otherwise this cast throws
        // ClassCastException while the fragment attaches.
        listener = activity as MyListener
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Both keys are checked in turn, so when both are stored the user_phone value, applied
        // second, is what the field ends up showing.
        if (KVUtil.getString("phone") != null){
            mBind.etPhone.text = Editable.Factory.getInstance().newEditable(KVUtil.getString("phone"))
        }
        if (KVUtil.getString("user_phone") != null){
            mBind.etPhone.text = Editable.Factory.getInstance().newEditable(KVUtil.getString("user_phone"))
        }
    }

    override fun getLayoutID(): Int
        = R.layout.fragment_verificationphone

    /**
     * Last captcha image string and uuid taken from a graphCode response, overwritten by each new
     * response.
     */
    var imgString: String? = null
    var uuid: String? = null
    private val loginViewModel by viewModel<LoginViewModel>()
    private val mTimer: VerifyCodeTimer by lazy { VerifyCodeTimer(60000, 1000) }
    /**
     * False while the SMS-code panel llCode is shown, true while the password panel llCodePwd is
     * shown.
     */
    var isCheck = false

    override fun init() {
        mBind.tvPsdCode.setOnClickListener {
            // Each tap swaps the two panels and sets the label to the other of its two fixed
            // strings, keeping isCheck in step with the visible panel.
            if (!isCheck){
                mBind.llCode.visibility = View.GONE
                mBind.llCodePwd.visibility = View.VISIBLE
                mBind.tvPsdCode.text = "验证码登录"
                isCheck = true
            }else{
                mBind.llCode.visibility = View.VISIBLE
                mBind.llCodePwd.visibility = View.GONE
                mBind.tvPsdCode.text = "密码登录"
                isCheck = false
            }
        }
        mBind.ivPwdImage.setOnClickListener {
        }
        mBind.tvSmsCode.setOnClickListener {
            // Empty input and numbers rejected by isValidPhoneNumber return here, before the
            // loading dialog is shown.
            if (mBind.etPhone.text.isNullOrEmpty()){
                ToastUtil.showMsg("请输入正确手机号")
                return@setOnClickListener
            }
            if (!AppCommonUitl.isValidPhoneNumber(mBind.etPhone.text.toString())){
                ToastUtil.showMsg("手机号码错误")
                return@setOnClickListener
            }
            showLoadingDialog()
            val json = JsonObject()
            json.addProperty("PhoneNumber", mBind.etPhone.text.toString())
            json.addProperty("SendType", 0)
            json.addProperty("Uuid", "")
            json.addProperty("Code", "")
            // SecretData carries a 4-character random resultKey and the current time in whole
            // seconds. For example, 1234567 ms gives sT 1234. Both are serialised as JSON and
            // passed through AESUtils.encrypt.
            val randomString = AppUtils.generateRandomString(4)
            val jsonObject = JSONObject()
            jsonObject.put("resultKey", randomString)
            jsonObject.put("sT", System.currentTimeMillis() / 1000)

            json.addProperty("SecretData", AESUtils.encrypt(jsonObject.toString()))
            // The Gson object is sent as a raw application/json body, not as form fields.
            val requestBody = json.toString().toRequestBody(
                "application/json".toMediaType()
            )
            loginViewModel.getSendSMSCode(requestBody)
        }

        // Clearing the text fires the phone watcher, which reports an empty phone. The explicit
        // call then reports again, this time with the current graphic and SMS code fields.
        mBind.ivCleanPhone.setOnClickListener {
            mBind.etPhone.text.clear()
            listener?.thanks(mBind.etPhone.text.toString(),mBind.etGraphicCode.text.toString(),mBind.etSmsCode.text.toString(),"")
        }
        mBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each phone edit toggles the clear icon and reports the new number with blank graphic
            // and SMS codes, while keeping the current password text.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mBind.ivCleanPhone.visibility = View.INVISIBLE
                } else {
                    mBind.ivCleanPhone.visibility = View.VISIBLE
                }
                listener?.thanks(s.toString(),"","",mBind.etCodePsd.text.toString())
            }
        }
        )
        mBind.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                 
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 
            }

            override fun afterTextChanged(s: Editable?) {
                  // The SMS code is reported only once it has at least 6 characters. Shorter input
                  // sends nothing.
                  if (s!=null && s.length>=6){
                      listener?.thanks(mBind.etPhone.text.toString(),mBind.etGraphicCode.text.toString(),mBind.etSmsCode.text.toString(),"")
                  }
            }
        })
        mBind.etGraphicCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s.toString()
                // Only non-empty graphic codes are reported. Clearing the field sends nothing to
                // the listener.
                if (s.isNullOrEmpty()) {
                } else {
                    if (s.length > 0) {
                        listener?.thanks(mBind.etPhone.text.toString(),mBind.etGraphicCode.text.toString(),mBind.etSmsCode.text.toString(),"")
                    }
                }
            }
        })
        mBind.etCodePsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s.toString()
                // An emptied password is still reported as blank so the host sees it cleared.
                // Otherwise the phone and password are reported with blank codes.
                if (s.isNullOrEmpty()) {
                    listener?.thanks(mBind.etPhone.text.toString(),"","","")
                } else {
                    if (s.length > 0) {
                        listener?.thanks(mBind.etPhone.text.toString(),"","",mBind.etCodePsd.text.toString())
                    }
                }
            }
        })
    }

    interface MyListener{
        fun thanks(phone: String?, graphicCode: String?, smsCode: String?,password: String?)
    }

    override fun observe() {
        loginViewModel.graphCode.observe(
            this,
            object : BaseStateObserver<Response>(null) {
                override fun getRespDataSuccess(it: Response) {

                    // Each field of the response replaces the stored value before the image is
                    // decoded from imgString.
                    it.img.let {
                        imgString = it
                    }
                    it.uuid.let {
                        uuid = it
                    }
                    // NO_WRAP decodes a Base64 string with no line breaks. If the bytes are not an
                    // image, decodeByteArray returns null and the ImageView is cleared.
                    val decode = Base64.decode(imgString, Base64.NO_WRAP)
                    val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                    mBind.ivPwdImage.setImageBitmap(bitmap)
                }

            }
        )
        mBind.ivCodeEye.setOnClickListener {
            // A PasswordTransformationMethod means the password is masked. Removing it shows plain
            // text, and the eye icon is swapped to match either state.
            if (mBind.etCodePsd.transformationMethod is PasswordTransformationMethod) {
                mBind.etCodePsd.transformationMethod = null
                mBind.ivCodeEye.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etCodePsd.transformationMethod = PasswordTransformationMethod()
                mBind.ivCodeEye.setImageResource(R.mipmap.icon_login_close_eye)
            }
            // Moves the caret back to the end of the text after the transformation changes.
            mBind.etCodePsd.setSelection(mBind.etCodePsd.text.length)
        }
        loginViewModel.loginGraphCode.observe(
            this,
            object : BaseStateObserver<Any>(null) {
                override fun getRespDataSuccess(it: Any) {
                  dismissLoadingDialog()
                  // The success payload is cast to Boolean. Only true starts the countdown on
                  // tvSmsCode and disables the button; false just closes the dialog.
                  val b = it as Boolean
                    if (b == true){
                        b.toString()
                        // The timer needs a Context, so nothing starts if the fragment is no
                        // longer attached.
                        context?.let {
                            mTimer?.sendVerification(it,mBind.tvSmsCode)
                            mBind.tvSmsCode.isEnabled = false
                        }
                    }
                }

                // Dismissing in all three callbacks closes the dialog opened by the SMS button,
                // whichever of them the observer invokes.
                override fun getRespSuccess() {
                   dismissLoadingDialog()
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
            }
        )
        // This second watcher on etCodePsd only toggles the clear icon. The one registered in init
        // reports the password to the listener.
        mBind.etCodePsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mBind.ivCodePsdClear.visibility = View.INVISIBLE
                } else {
                    mBind.ivCodePsdClear.visibility = View.VISIBLE
                }
            }
        }
        )
        mBind.ivCodePsdClear.setOnClickListener {
            // Clearing fires both etCodePsd watchers, so the icon hides and the host receives a
            // blank password.
            mBind.etCodePsd.text.clear()
        }
    }

    override fun onDestroy() {
        // Releases the timer that a successful SMS request may have started, before the fragment
        // is destroyed.
        mTimer?.releaseTimer()
        super.onDestroy()
    }

}
