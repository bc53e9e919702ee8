/*
 * Lets the user type a message and submit it through CustomerViewModel.getAddOnlineMessage. A text
 * watcher updates a character counter and sets the isTrue flag once the text reaches 10
 * characters. The submit button reads that flag, sends the text as a JSON body, and closes the
 * screen when the addOnlineMessage observer reports success.
 */
package com.sollevex.exam.ui.customer

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityOnlinemessageBinding
import com.sollevex.exam.ui.customer.viewmodel.CustomerViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/ui/customer/OnlineMessageActivity")
class OnlineMessageActivity : BaseActivity<ActivityOnlinemessageBinding>() {

    /**
     * Tracks whether the message is long enough to submit; only the text watcher sets it, and the
     * submit click reads it.
     */
    private var isTrue: Boolean = false
    private val customerViewModel: CustomerViewModel by viewModel()
    override fun getLayoutID() = R.layout.activity_onlinemessage

    override fun init() {
        mBind.stbOnlineMessage
            .setTitle("在线留言")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }
                override fun onClickOther() {
                }
            })
        mBind.etOnlineMessageContent.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // A 15-character message shows "15/200".
                    mBind.tvOnlineMessageContentSize.text = s.length.toString() + "/200"
                }
                // Ten characters is the minimum: 9 keeps isTrue false with the login_check
                // background, and 10 sets it true with sign_up_now.
                if (s!!.length >= 10) {
                    isTrue = true
                    mBind.tvOnlineMessageCommit.setBackgroundResource(R.drawable.sign_up_now)
                }else {
                    isTrue = false
                    mBind.tvOnlineMessageCommit.setBackgroundResource(R.drawable.login_check)
                }
                // Shows a toast once the length is 200 or more, including on every further edit
                // while it stays there.
                if (s.length >= 200) {
                    ToastUtil.showMsg("上限了，亲")
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Builds a body such as {"MessageContent":"..."} from the untrimmed field text with an
        // application/json media type; if the text is too short, it shows a toast instead.
        mBind.tvOnlineMessageCommit.setOnClickListener {
            if (isTrue) {
                val obj = JsonObject()
                obj.addProperty("MessageContent",mBind.etOnlineMessageContent.text.toString())
                val body = obj.toString().toRequestBody("application/json".toMediaType())
                customerViewModel.getAddOnlineMessage(body)
            }else {
                ToastUtil.showMsg("请先输入要提交的问题")
            }
        }
        // Only the success callback is overridden, so the screen stays open unless the submission
        // succeeds.
        customerViewModel.addOnlineMessage.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: Any) {
                finish()
            }
        })
    }
}
