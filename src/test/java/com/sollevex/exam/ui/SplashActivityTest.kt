package com.sollevex.exam.ui

import android.widget.TextView
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import host.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTest() {
    private fun startApp() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { Screen.settle() }

    @Test
    fun acceptingIsRememberedOnTheNextStart() {
        val splash = startApp()
        Screen.find<TextView>(R.id.tv_ok)!!.performClick()
        Screen.settle()
        assertTrue(KVUtil.getBoolean(Constants.PRIVACY_AGREED))
        assertTrue(splash.isFinishing)

        val again = startApp()
        assertTrue(again.isFinishing)
        assertNull(Screen.find<TextView>(R.id.tv_ok))
    }

    @Test
    fun decliningLeavesTheApp() {
        val splash = startApp()
        Screen.find<TextView>(R.id.tv_cencal)!!.performClick()
        Screen.settle()
        assertTrue(splash.isFinishing)
        assertFalse(KVUtil.getBoolean(Constants.PRIVACY_AGREED))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
