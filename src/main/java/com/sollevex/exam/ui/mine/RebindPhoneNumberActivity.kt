/*
 * Runs a two-stage phone rebinding flow on one screen. Stage one shows the stored number read-only
 * and lets the user request an SMS code for it. Tapping the button then keeps that code in OldCode
 * and reopens the form for a new number. Stage two sends the old code, the new number and the new
 * SMS code to the view model. Text watchers keep the flags and the button background in step with
 * the fields, LiveData observers handle the image-code, SMS and rebind responses, and a successful
 * rebind replaces the number stored under "user_phone" and closes the screen.
 */
package com.sollevex.exam.ui.mine

import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View

import com.google.gson.JsonObject
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.AppCommonUitl
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.common.widget.VerifyCodeTimer
import com.sollevex.exam.databinding.ActivityRebindphonenumberBinding
import com.sollevex.exam.register.bean.Response
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AESUtils
import com.sollevex.exam.utils.AppUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

class RebindPhoneNumberActivity : BaseActivity<ActivityRebindphonenumberBinding>() {
    private val mineViewModel: MineViewModel by viewModel()

    override fun getLayoutID() = R.layout.activity_rebindphonenumber

    /**
     * The text watchers set these flags. Only isPhone and isSmsCode decide the submit button's
     * background: both true gives the active one, anything else the grey one.
     */
    var isPhone = false
    var isGraphCode = false
    var isSmsCode = false

    /**
     * Holds the SMS code entered in stage one, captured when the button switches stages and sent
     * as OldCode in the stage-two request.
     */
    var OldCode: String? = null
    var NewPhoneNumber: String? = null
    var NewCode: String? = null

    /**
     * Filled, together with imgString, from each image-code response.
     */
    var uuid: String? = null

    var imgString: String? = null

    /**
     * Created on first use with a 60 000 ms total and a 1 000 ms step. It starts only after a
     * send-code request reports true, and onDestroy releases it.
     */
    private val mTimer: VerifyCodeTimer? by lazy {
        VerifyCodeTimer(60 * 1000, 1000)
    }

    override fun init() {
        // The prefilled text is set before the phone watcher is attached, so the watcher never
        // sees it. The flag is set here by hand to match the filled field.
        isPhone = true
        // Not focusable, so the stored number cannot be edited in stage one. The stage switch
        // turns focus back on.
        mBind.etPhoneChange.isFocusable = false
        mBind.etPhoneChange.text = Editable.Factory.getInstance().newEditable(KVUtil.getString("user_phone"))
        mBind.stbRebindPhone.setTitle("绑定手机").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })
        mBind.etPhoneChange.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty field hides the clear icon and clears isPhone. The background is then
            // recomputed from both flags.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    isPhone = false
                    mBind.ivCleanPhoneChange.visibility = View.GONE
                } else {
                    isPhone = true
                    mBind.ivCleanPhoneChange.visibility = View.VISIBLE
                }
                if (isPhone && isSmsCode) {

                    //激活状态，秀出绿色
                    mBind.tvBindingChange.setBackgroundResource(R.mipmap.login_check);
                } else {
                    //灰色状态，未激活
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_check);
                }
            }
        })
        mBind.ivCleanPhoneChange.setOnClickListener { mBind.etPhoneChange.text.clear() }
        mBind.etGraphicCodeChange.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isGraphCode = !s.isNullOrEmpty()
                if (isPhone && isSmsCode) {

                    //激活状态，秀出绿色
                    mBind.tvBindingChange.setBackgroundResource(R.mipmap.login_check);
                } else {
                    //灰色状态，未激活
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_check);
                }
            }
        })
        mBind.etSmsCodeChange.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing this field, as the stage switch does, sets the flag false and brings
                // back the grey background.
                isSmsCode = !s.isNullOrEmpty()
                if (isPhone && isSmsCode) {

                    //激活状态，秀出绿色
                    mBind.tvBindingChange.setBackgroundResource(R.mipmap.login_check);
                } else {
                    //灰色状态，未激活
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_check);
                }
            }
        })
        // Each response replaces uuid and imgString and shows the image as a bitmap, decoded from
        // Base64 with NO_WRAP.
        mineViewModel.graphCode.observe(this, object: BaseStateObserver<Response>(null){
            override fun getRespDataSuccess(it: Response) {
                imgString = it.img
                uuid = it.uuid
                it.img
                val bitmapArray = Base64.decode(it.img, Base64.NO_WRAP)
                val bmp = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
                mBind.ivPwdImageChange.setImageBitmap(bmp)



            }

        })
        // Requests an SMS code for whatever the phone field holds: the stored number in stage one,
        // the typed new number in stage two.
        mBind.tvSmsCodeChange.setOnClickListener {
            if (mBind.etPhoneChange.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先输入手机号")
            } else {
                val jsonObj = JsonObject()
                jsonObj.addProperty("PhoneNumber", mBind.etPhoneChange.text.toString())
                jsonObj.addProperty("SendType", 6)
                jsonObj.addProperty("Code", "")
                jsonObj.addProperty("Uuid", "")

                val encryptObj = JSONObject()
                // SecretData is an AES-encrypted JSON holding a random four-character resultKey
                // and the send time in whole seconds. For example, 12 345 678 ms gives sT 12 345.
                val resultKey = AppUtils.generateRandomString(4)
                encryptObj.put("resultKey",resultKey)//明文
                val time = System.currentTimeMillis();
                encryptObj.put("sT",time / 1000)
                val encryprtStr = encryptObj.toString()
                val encryptData = AESUtils.encrypt(encryprtStr)
                jsonObj.addProperty("SecretData", encryptData)
                val requestBody = jsonObj.toString().toRequestBody("application/json".toMediaType())
                mineViewModel.getChangeSendSMSCode(requestBody)
            }
        }
        // The success payload is read as a Boolean. Only true starts the countdown on the send
        // button and disables it, and only when a context is available.
        mineViewModel.chageSmsCode.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: Any) {
                it.toString()
                if (it as Boolean) {
                    AppCommonUitl.getContext()?.let { it1 ->
                        mTimer?.sendVerification(
                            it1,
                            mBind.tvSmsCodeChange
                        )
                        mBind.tvSmsCodeChange.isEnabled = false
                    }
                }
            }
        })
    mBind.tvBindingChange.setOnClickListener{
        // The button label picks the stage. The first-stage label moves the form to stage two, and
        // any other label submits the rebind.
        if ( mBind.tvBindingChange.text == "下一步"){
            // Must be read before the fields are cleared below, or the stage-one code is lost.
            OldCode = mBind.etSmsCodeChange.text.toString()
            mBind.etPhoneChange.isFocusable= true
            mBind.etPhoneChange.isFocusableInTouchMode=true
            // Clearing the fields fires their watchers, which reset isPhone and isSmsCode and grey
            // the button again.
            mBind.etGraphicCodeChange.text.clear()
            mBind.etPhoneChange.text.clear()
            mBind.etSmsCodeChange.text.clear()
            mBind.etPhoneChange.hint = "请输入要绑定的手机号"
            mBind.tvBindingChange.text = "绑定"
            // Calls the timer's finish handler directly instead of waiting for the countdown to
            // run out, before a code for the new number is requested.
            mTimer!!.onFinish()

        }else{
            // OldCode comes from stage one. The new code and number are trimmed before sending.
            val jsonObj = JsonObject()
            jsonObj.addProperty("OldCode", OldCode)
            jsonObj.addProperty("NewCode", mBind.etSmsCodeChange.text.toString().trim())
            jsonObj.addProperty("NewPhoneNumber", mBind.etPhoneChange.text.toString().trim())

            val requestBody = jsonObj.toString().toRequestBody("application/json".toMediaType())
            mineViewModel.getChangeStudentExamineePhoneNumber(requestBody)
        }

    }
        mBind.ivPwdImageChange.setOnClickListener {

        }
        // On success the trimmed field text is stored under "user_phone", which init reads to
        // prefill the field next time, then the screen closes.
        mineViewModel.mChangeStudentExamineePhoneNumber.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: Any) {
                KVUtil.put("user_phone", mBind.etPhoneChange.text.toString().trim())
                finish()
            }
        })

    }

    override fun onDestroy() {
        // Releases the timer before the base class finishes tearing down the activity.
        mTimer?.releaseTimer()
        super.onDestroy()
    }
}
