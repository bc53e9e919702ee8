package com.sollevex.exam.register

import android.view.View
import android.widget.EditText
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.login.LoginActivity
import com.sollevex.exam.ui.MainActivity
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest : AppTest() {
    private fun type(id: Int, text: String) = Screen.find<EditText>(id)!!.setText(text)
    private fun click(id: Int) = Screen.find<View>(id)!!.performClick()
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** From the login screen's 忘记密码: asks for a code, fills it and the password twice, taps 保存. */
    private fun resetPassword(phone: String, password: String) {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        Screen.settle()
        // the link ignores a tap less than a second after an earlier guarded tap (AppUtils.isFastClick)
        Thread.sleep(Constants.MIN_CLICK_DELAY_TIME + 50L)
        click(R.id.tv_forgot)
        launchNext(ForgotPasswordActivity::class.java)
        type(R.id.et_phone_forgot, phone)
        type(R.id.et_pwd_forgot, password)
        type(R.id.et_pwd_forgot_confirm, password)
        click(R.id.tv_sms_code_forgot)
        Screen.idleUntil { server.lastSmsCode(phone) != null }
        type(R.id.et_sms_code_forgot, server.lastSmsCode(phone))
        click(R.id.cb_box_forgot)
        click(R.id.tv_preserve_forgot)
    }

    @Test
    fun resetsThePasswordThenLogsInWithTheNewOne() {
        val phone = "13800000301"
        server.store().addAccount(phone, "old12345")
        resetPassword(phone, "new12345")
        Screen.idleUntil { app.peekNextStartedActivity() != null }
        val login = launchNext(LoginActivity::class.java)
        Screen.settle()
        type(R.id.et_phone, phone)
        click(R.id.tv_psd_code)
        type(R.id.et_code_psd, "new12345")
        click(R.id.cb_box)
        click(R.id.tv_login)
        Screen.idleUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertEquals(server.store().account(phone).id, server.store().tokens[KVUtil.getString(Constants.USER_TOKEN)]!!.accountId)
    }
}
