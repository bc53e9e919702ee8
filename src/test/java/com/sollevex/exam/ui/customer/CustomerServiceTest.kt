package com.sollevex.exam.ui.customer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.login.LoginActivity
import com.sollevex.exam.ui.MainActivity
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest : AppTest() {

    /** Home's customer-service icon, tapped a second after the app starts (it ignores double taps). */
    private fun customerService(): CustomerServiceActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.settle()
        Thread.sleep(1100)
        Screen.find<View>(R.id.iv_customer_service)!!.performClick()
        val screen = launchNext(CustomerServiceActivity::class.java)
        Screen.idleUntil { screen.findViewById<TabLayout>(R.id.tab_layout_classification).tabCount > 0 }
        return screen
    }

    /** The question names the visible list shows. */
    private fun questions(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_customer_name).text.toString() }

    /** The list of the tab on screen (the pager keeps its neighbours laid out too). */
    private fun shownList(screen: CustomerServiceActivity): RecyclerView? =
        screen.supportFragmentManager.fragments.filterIsInstance<CustomerFragment>().firstOrNull { it.isResumed }
            ?.view?.findViewById<RecyclerView>(R.id.rv_customer_fragment)?.takeIf { it.childCount > 0 }

    @Test
    fun helpCentreShowsTheTypesAndTheirQuestions() {
        val screen = customerService()
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout_classification)
        assertEquals(listOf("热门", "报名问题", "学习问题", "考试问题", "证书问题"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        Screen.idleUntil { shownList(screen) != null }
        assertEquals(listOf("如何报名参加考试？", "如何选择培训机构？", "考试中途闪退怎么办？", "证书多久可以领取？"), questions(shownList(screen)!!))

        tabs.getTabAt(3)!!.select()
        Screen.idleUntil { shownList(screen)?.let { questions(it).contains("考试不及格可以补考吗？") } == true }
        assertEquals(listOf("考试中途闪退怎么办？", "考试不及格可以补考吗？"), questions(shownList(screen)!!))
    }

    @Test
    fun aSecondSearchReplacesTheRowsAndOpensItsOwnAnswer() {
        val screen = customerService()
        screen.findViewById<View>(R.id.ll_search).performClick()
        val help = launchNext(HelpCenterActivity::class.java)
        val list = help.findViewById<RecyclerView>(R.id.rv_customer_help)
        help.findViewById<EditText>(R.id.et_help_text).setText("证书")
        Screen.idleUntil { list.childCount == 2 }
        help.findViewById<EditText>(R.id.et_help_text).setText("补考")
        Screen.idleUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        launchNext(CustomerDetailsActivity::class.java)
        assertEquals("考试不及格可以补考吗？", Screen.find<TextView>(R.id.tv_customer_title)!!.text.toString())
        assertEquals("可以，考试不及格可再次参加考试。", Screen.find<TextView>(R.id.tv_details_content)!!.text.toString())
    }

    /** The "在线留言" tab of the customer-service screen. */
    private fun leaveMessageTab() {
        val screen = customerService()
        screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
    }

    private fun submit(text: String): OnlineMessageActivity {
        leaveMessageTab()
        val screen = launchNext(OnlineMessageActivity::class.java)
        screen.findViewById<EditText>(R.id.et_online_message_content).setText(text)
        screen.findViewById<View>(R.id.tv_online_message_commit).performClick()
        return screen
    }

    @Test
    fun aSignedInUserLeavesAMessageTheServerStores() {
        signIn("13700000201")
        val text = "证书登记后多久可以在单位里看到？"
        val screen = submit(text)
        Screen.idleUntil { screen.isFinishing }
        val store = server.store()
        synchronized(store) {
            assertTrue(store.messages.any { it.content == text && it.accountId == store.account("13700000201").id })
        }
    }

    @Test
    fun anEmptyMessageIsRefused() {
        signIn("13700000202")
        val screen = submit("")
        Screen.settle()
        assertEquals("请先输入要提交的问题", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aGuestIsSentToLogin() {
        leaveMessageTab()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }
}
