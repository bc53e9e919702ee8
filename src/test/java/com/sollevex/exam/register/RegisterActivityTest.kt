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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : AppTest() {
    private fun type(id: Int, text: String) = Screen.find<EditText>(id)!!.setText(text)
    private fun click(id: Int) = Screen.find<View>(id)!!.performClick()

    private lateinit var loginController: ActivityController<LoginActivity>

    /** Opens 注册账号 from the login screen and fills phone and both passwords. */
    private fun openRegister(phone: String, password: String): RegisterActivity {
        loginController = Robolectric.buildActivity(LoginActivity::class.java).setup()
        Screen.settle()
        // the link ignores a tap less than a second after an earlier guarded tap (AppUtils.isFastClick)
        Thread.sleep(Constants.MIN_CLICK_DELAY_TIME + 50L)
        click(R.id.tv_regist)
        val register = launchNext(RegisterActivity::class.java)
        type(R.id.et_phone_register, phone)
        type(R.id.et_pwd_register, password)
        type(R.id.et_pwd_register_confirm, password)
        return register
    }

    @Test
    fun registersThenLogsInWithTheNewPassword() {
        val phone = "13800000201"
        val register = openRegister(phone, "new12345")
        click(R.id.tv_sms_code_register)
        Screen.idleUntil { server.lastSmsCode(phone) != null }
        type(R.id.et_register_code, server.lastSmsCode(phone))
        click(R.id.cb_box_register)
        click(R.id.tv_register_right)
        Screen.idleUntil { register.isFinishing }
        assertNotNull(server.store().account(phone))

        // back on the login screen, the new phone is filled in
        loginController.pause().resume()
        Screen.settle()
        assertEquals(phone, Screen.find<EditText>(R.id.et_phone)!!.text.toString())
        click(R.id.tv_psd_code)
        type(R.id.et_code_psd, "new12345")
        click(R.id.cb_box)
        click(R.id.tv_login)
        Screen.idleUntil { loginController.get().isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        assertEquals(server.store().account(phone).id, server.store().tokens[KVUtil.getString(Constants.USER_TOKEN)]!!.accountId)
    }

    @Test
    fun differingPasswordsAreRefusedAndNoAccountIsMade() {
        val phone = "13800000203"
        val register = openRegister(phone, "new12345")
        type(R.id.et_pwd_register_confirm, "new54321")
        click(R.id.tv_sms_code_register)
        Screen.idleUntil { server.lastSmsCode(phone) != null }
        type(R.id.et_register_code, server.lastSmsCode(phone))
        click(R.id.cb_box_register)
        click(R.id.tv_register_right)
        Screen.settle()
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        assertNull(server.store().account(phone))
        assertFalse(register.isFinishing)
    }

    @Test
    fun aCodeIsNotRequestedWithoutAPassword() {
        val phone = "13800000202"
        val register = openRegister(phone, "")
        click(R.id.tv_sms_code_register)
        Screen.settle()
        assertEquals("请设置密码", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastSmsCode(phone))
        assertFalse(register.isFinishing)
    }
}
