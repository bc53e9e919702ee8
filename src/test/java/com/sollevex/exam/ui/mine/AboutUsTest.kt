package com.sollevex.exam.ui.mine

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.ui.MainActivity
import host.Screen
import java.time.Duration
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
class AboutUsTest : AppTest() {

    /** Starts the app (as a guest) on the Mine tab and opens 关于我们. */
    private fun openAbout(): AboutUsActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.find<View>(R.id.btn_mine)!!.performClick()
        Screen.settle()
        Screen.find<View>(R.id.rl_about)!!.performClick()
        return launchNext(AboutUsActivity::class.java)
    }

    private fun text(id: Int) = Screen.find<TextView>(id)!!.text.toString()

    @Test
    fun aboutShowsTheHotlineAndTheVersionCheck() {
        openAbout()
        Screen.idleUntil { text(R.id.tv_check_version) == "发现新版本" && text(R.id.tv_contact_us_phone).isNotEmpty() }
        assertEquals("400-800-1190", text(R.id.tv_contact_us_phone))
        assertTrue(text(R.id.tv_about_version).endsWith("Version 1.0.0"))

        Thread.sleep(Constants.MIN_CLICK_DELAY_TIME + 50L) // the check ignores a tap within a second of the last
        Screen.find<View>(R.id.tv_check_version)!!.performClick()
        Screen.idleUntil { Screen.find<View>(R.id.update_button) != null }
        assertEquals(server.store().versions.last().remarks, text(R.id.tv_content_body))
        Screen.find<View>(R.id.update_button)!!.performClick()
        assertEquals(Uri.parse(server.baseUrl()).buildUpon().path("/pages/download").build(), nextStarted().data)
    }

    @Test
    fun theHotlineIsCalledAfterThePermissionNotice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        openAbout()
        Screen.idleUntil { text(R.id.tv_contact_us_phone).isNotEmpty() }
        Thread.sleep(Constants.MIN_CLICK_DELAY_TIME + 50L)
        Screen.find<View>(R.id.ll_contact_us)!!.performClick()
        assertTrue(Screen.allTexts().any { it.contains("想申请电话权限") })
        Screen.find<View>(R.id.tv_prompt_sure_permission)!!.performClick()

        val call = nextStarted()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:400-800-1190", call.dataString)
    }

    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun openFeedback(): FeedBackActivity {
        openAbout()
        Screen.find<View>(R.id.rl_feedback)!!.performClick()
        return launchNext(FeedBackActivity::class.java).also { Screen.settle() }
    }

    @Test
    fun feedbackShowsItsConfirmation() {
        val feedback = openFeedback()
        val types = Screen.find<RecyclerView>(R.id.rv_feedback)!!
        types.getChildAt(3).performClick() // 优化建议
        Screen.find<EditText>(R.id.et_describe_problem)!!.setText("考试页面字体再大一些")
        Screen.find<View>(R.id.tv_feedback_commit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun feedbackWithoutATypeIsNotSubmitted() {
        val feedback = openFeedback()
        Screen.find<EditText>(R.id.et_describe_problem)!!.setText("考试页面字体再大一些")
        Screen.find<View>(R.id.tv_feedback_commit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
    }
}
