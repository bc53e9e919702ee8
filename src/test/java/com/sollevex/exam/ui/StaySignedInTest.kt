package com.sollevex.exam.ui

import android.view.View
import android.widget.EditText
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.login.LoginActivity
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StaySignedInTest : AppTest() {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Starts the app after the consent was given: the splash hands on to the main screen. */
    private fun startApp(): MainActivity {
        KVUtil.put(Constants.PRIVACY_AGREED, true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return launchNext(MainActivity::class.java)
    }

    @Test
    fun anExpiredTokenIsRefreshedAtStart() {
        val phone = "13800000401"
        server.store().addAccount(phone, "abc12345")
        // log in through the login screen with a token that lives one second
        server.store().tokenTtlSeconds = 1
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Screen.settle()
        Screen.find<EditText>(R.id.et_phone)!!.setText(phone)
        Screen.find<View>(R.id.tv_psd_code)!!.performClick()
        Screen.find<EditText>(R.id.et_code_psd)!!.setText("abc12345")
        Screen.find<View>(R.id.cb_box)!!.performClick()
        Screen.find<View>(R.id.tv_login)!!.performClick()
        Screen.idleUntil { login.isFinishing }
        server.store().tokenTtlSeconds = 7200
        app.clearNextStartedActivities()
        val old = KVUtil.getString(Constants.USER_TOKEN)!!
        Thread.sleep(1100)

        startApp()
        Screen.idleUntil { KVUtil.getString(Constants.USER_TOKEN).let { it != null && it != old } }
        Screen.settle(1000)
        val token = KVUtil.getString(Constants.USER_TOKEN)!!
        assertNotEquals(old, token)
        assertTrue(server.store().tokens[token]!!.expiresAt > System.currentTimeMillis() + 3600_000)
        assertEquals(phone, KVUtil.getString(Constants.USER_PHONE))
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun anUnknownTokenSignsOutAtStart() {
        signIn("13800000402")
        KVUtil.put(Constants.USER_TOKEN, "no-such-token")
        startApp()
        Screen.idleUntil { KVUtil.getString(Constants.USER_TOKEN) == null }
        assertNull(KVUtil.getString(Constants.USER_PHONE))
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }
}
