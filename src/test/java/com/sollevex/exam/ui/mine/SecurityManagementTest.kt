package com.sollevex.exam.ui.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.login.LoginActivity
import com.sollevex.exam.ui.MainActivity
import host.Screen
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SecurityManagementTest : AppTest() {
    private lateinit var main: MainActivity

    /** Starts the app on the Mine tab and opens 安全管理. */
    private fun openSecurity(): SecurityManagementActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.find<View>(R.id.btn_mine)!!.performClick()
        Screen.settle()
        Thread.sleep(Constants.MIN_CLICK_DELAY_TIME + 50L) // the Mine rows ignore a second tap within a second
        Screen.find<View>(R.id.rl_security_management)!!.performClick()
        return launchNext(SecurityManagementActivity::class.java)
    }

    private fun tap(id: Int) = Screen.find<View>(id)!!.performClick()

    private fun type(id: Int, text: String) = Screen.find<EditText>(id)!!.setText(text)

    /** Whether the server lets this phone and password log in (the password login the login screen uses). */
    private fun logsIn(phone: String, password: String): Boolean =
        URL("${server.baseUrl()}login/StudentJwtToken?account=$phone&password=$password&loginType=0").readText().contains("\"Success\":true")

    private fun loginWasOpened() =
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)

    private fun changePassword(old: String, new: String): ChangePasswordActivity {
        openSecurity()
        tap(R.id.rl_change_pwd)
        val screen = launchNext(ChangePasswordActivity::class.java)
        type(R.id.et_pwd_change_old, old)
        type(R.id.et_pwd_change, new)
        type(R.id.et_pwd_change_confirm, new)
        tap(R.id.tv_change_commit)
        return screen
    }

    @Test
    fun thePasswordChangesWithTheRightOldOneAndTheNewOneLogsIn() {
        signIn("13800000371", "abc12345")
        val screen = changePassword("abc12345", "new54321")
        Screen.idleUntil { screen.isFinishing }

        assertTrue(logsIn("13800000371", "new54321"))
        assertFalse(logsIn("13800000371", "abc12345"))
    }

    @Test
    fun aWrongOldPasswordIsRefusedWithTheServersMessage() {
        signIn("13800000372", "abc12345")
        val screen = changePassword("abc00000", "new54321")
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertTrue(logsIn("13800000372", "abc12345"))
    }

    /** Rebinding's two steps: the current phone's code, then the new phone and its code. */
    private fun rebind(old: String, new: String): RebindPhoneNumberActivity {
        val security = openSecurity()
        tap(R.id.rl_rebind_phone_number)
        val screen = launchNext(RebindPhoneNumberActivity::class.java)
        assertEquals(old, Screen.find<TextView>(R.id.et_phone_change)!!.text.toString())
        tap(R.id.tv_sms_code_change)
        Screen.idleUntil { server.lastSmsCode(old) != null }
        type(R.id.et_sms_code_change, server.lastSmsCode(old))
        tap(R.id.tv_binding_change)
        assertEquals("绑定", Screen.find<TextView>(R.id.tv_binding_change)!!.text.toString())

        type(R.id.et_phone_change, new)
        tap(R.id.tv_sms_code_change)
        Screen.idleUntil { server.lastSmsCode(new) != null }
        type(R.id.et_sms_code_change, server.lastSmsCode(new))
        tap(R.id.tv_binding_change)
        assertFalse(security.isFinishing)
        return screen
    }

    @Test
    fun thePhoneIsReboundAfterBothCodesAndLogsIn() {
        signIn("13800000381", "abc12345")
        val screen = rebind("13800000381", "13800000382")
        Screen.idleUntil { screen.isFinishing }

        assertNull(server.store().account("13800000381"))
        assertTrue(logsIn("13800000382", "abc12345"))
        // back on 安全管理, 我的信息 shows the new number
        tap(R.id.rl_my_information)
        launchNext(MyInformationActivity::class.java)
        assertEquals("13800000382", Screen.find<TextView>(R.id.tv_infor_mation_phone)!!.text.toString())
    }

    @Test
    fun aGuestIsSentToLoginInsteadOfSecurityManagement() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.find<View>(R.id.btn_mine)!!.performClick()
        Screen.settle()
        assertEquals("登录/注册", Screen.find<TextView>(R.id.tv_mine_phone)!!.text.toString())
        Thread.sleep(Constants.MIN_CLICK_DELAY_TIME + 50L)
        tap(R.id.rl_security_management)

        loginWasOpened()
    }

    @Test
    fun logOutClearsTheStoredUserAndOpensLogin() {
        signIn("13800000391", "abc12345")
        val security = openSecurity()
        tap(R.id.tv_login_out)
        assertTrue(Screen.allTexts().contains("确定要退出登录吗？"))
        tap(R.id.tv_window_cancel_dismiss_prompt)
        Screen.settle()

        assertTrue(security.isFinishing)
        assertTrue(main.isFinishing)
        assertNull(KVUtil.getString(Constants.USER_TOKEN))
        assertNull(KVUtil.getString(Constants.USER_PHONE))
        loginWasOpened()
    }

    @Test
    fun aDeletedAccountSignsOutOfTheAppAndCanNoLongerLogIn() {
        signIn("13800000401", "abc12345")
        val security = openSecurity()
        tap(R.id.tv_title_other) // 注销账号
        assertTrue(Screen.allTexts().any { it.startsWith("注销账号会将您在本系统中的信息全部删除") })
        tap(R.id.tv_window_cancel_dismiss_prompt)
        Screen.idleUntil { security.isFinishing }

        assertTrue(main.isFinishing)
        assertNull(server.store().account("13800000401"))
        assertFalse(logsIn("13800000401", "abc12345"))
        assertNull(KVUtil.getString(Constants.USER_TOKEN))
        loginWasOpened()
    }
}
