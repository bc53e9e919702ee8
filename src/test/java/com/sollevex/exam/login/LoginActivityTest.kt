package com.sollevex.exam.login

import android.view.View
import android.widget.EditText
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.register.RegisterActivity
import com.sollevex.exam.ui.MainActivity
import com.sollevex.exam.ui.mine.FirefightersOurUnitActivity
import examserver.Store
import host.Screen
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
class LoginActivityTest : AppTest() {
    private fun openLogin() = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { Screen.settle() }
    private fun type(id: Int, text: String) = Screen.find<EditText>(id)!!.setText(text)
    private fun click(id: Int) = Screen.find<View>(id)!!.performClick()

    /** Ticks the agreement and taps 登录. */
    private fun submit() {
        click(R.id.cb_box)
        click(R.id.tv_login)
    }

    /** Asks for a login code for [phone] and returns the code the server sent. */
    private fun requestCode(phone: String): String {
        type(R.id.et_phone, phone)
        click(R.id.tv_sms_code)
        Screen.idleUntil { server.lastSmsCode(phone) != null }
        return server.lastSmsCode(phone)
    }

    /** The login ended on the main screen, opened by its route, with a live token stored. */
    private fun assertSignedIn(login: LoginActivity, phone: String) {
        Screen.idleUntil { login.isFinishing }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        val token = server.store().tokens[KVUtil.getString(Constants.USER_TOKEN)]!!
        assertEquals(server.store().account(phone).id, token.accountId)
        assertEquals(phone, KVUtil.getString(Constants.USER_PHONE))
    }

    @Test
    fun logsInWithAnSmsCode() {
        val phone = "13800000101"
        server.store().addAccount(phone, "abc12345")
        val login = openLogin()
        type(R.id.et_sms_code, requestCode(phone))
        submit()
        assertSignedIn(login, phone)
    }

    /** An account whose examinee identity (real name and ID-card number) is on file, as enrolling leaves it. */
    private fun addExaminee(phone: String, cardNo: String, realName: String) {
        val store = server.store()
        synchronized(store) {
            val account = store.addAccount(phone, "abc12345")
            store.identities += Store.Identity().apply {
                id = store.newId(); accountId = account.id; name = realName; this.cardNo = cardNo; createTime = Store.now()
            }
            account.name = realName
        }
    }

    /** Logs in on the 身份证号/手机号 tab, after [onPhoneTab] has been done on the phone tab. */
    private fun logInWithIdNumber(account: String, onPhoneTab: () -> Unit = {}): LoginActivity {
        val login = openLogin()
        onPhoneTab()
        click(R.id.ll_idnumber_login)
        Screen.settle()
        type(R.id.et_id_number, account)
        type(R.id.et_number_psd, "abc12345")
        submit()
        return login
    }

    @Test
    fun logsInWithAnIdCardNumber() {
        val phone = "13800000102"
        addExaminee(phone, "110105199003070017", "李明")
        val login = logInWithIdNumber("110105199003070017")
        assertSignedIn(login, phone)
        assertEquals("李明", KVUtil.getString("user_name"))
    }

    @Test
    fun aCodeTypedOnThePhoneTabIsNotUsedByThePasswordLogin() {
        val phone = "13800000106"
        server.store().addAccount(phone, "abc12345")
        val login = logInWithIdNumber(phone) {
            type(R.id.et_phone, phone)
            type(R.id.et_sms_code, "000000")
        }
        assertSignedIn(login, phone)
    }

    @Test
    fun aUnitContactWhoIsNoManagerIsSentToSetUpTheUnit() {
        val phone = "13800000105"
        addExaminee(phone, "110105199003070025", "王芳")
        server.store().unit(504).contactPhone = phone
        val login = logInWithIdNumber(phone)
        Screen.idleUntil { login.isFinishing }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FirefightersOurUnitActivity::class.java.name, started.component?.className)
        assertEquals("白沙市恒信制造有限公司", started.getStringExtra("socialUnitName"))
        assertTrue(started.getBooleanExtra("login", false))
    }

    @Test
    fun aWrongPasswordShowsTheServerMessageAndOffersRegistration() {
        val phone = "13800000103"
        server.store().addAccount(phone, "abc12345")
        val login = openLogin()
        type(R.id.et_phone, phone)
        click(R.id.tv_psd_code)
        type(R.id.et_code_psd, "wrong999")
        submit()
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertNull(KVUtil.getString(Constants.USER_TOKEN))
        assertFalse(login.isFinishing)

        // the link ignores a tap less than a second after an earlier guarded tap (AppUtils.isFastClick)
        Thread.sleep(Constants.MIN_CLICK_DELAY_TIME + 50L)
        click(R.id.tv_regist)
        val register = launchNext(RegisterActivity::class.java)
        assertEquals(phone, register.mBind.etPhoneRegister.text.toString())
    }

    @Test
    fun aWrongSmsCodeShowsTheServerMessage() {
        val phone = "13800000104"
        server.store().addAccount(phone, "abc12345")
        val login = openLogin()
        val code = requestCode(phone)
        type(R.id.et_sms_code, if (code == "000000") "111111" else "000000")
        submit()
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertNull(KVUtil.getString(Constants.USER_TOKEN))
        assertFalse(login.isFinishing)
        assertTrue(server.store().tokens.values.none { it.accountId == server.store().account(phone).id })
    }
}
