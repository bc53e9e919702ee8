package com.sollevex.exam.ui.mine

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.google.android.material.tabs.TabLayout
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.ui.MainActivity
import com.sollevex.exam.ui.Steps
import com.sollevex.exam.ui.mine.UnitPeople.idNumber
import com.sollevex.exam.ui.mine.UnitPeople.signInWithIdentity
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
class OurUnitTest : AppTest() {

    /** Starts the app, opens the Mine tab and taps the row [rowId] once the profile has shown it. */
    private fun fromMineTab(rowId: Int) {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.find<View>(R.id.btn_mine)!!.performClick()
        Screen.idleUntil { Screen.find<View>(rowId) != null }
        Thread.sleep(Constants.MIN_CLICK_DELAY_TIME + 50L)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        Screen.find<View>(rowId)!!.performClick()
    }

    /** On the "本单位消防人员" screen: picks the unit by name on the unit search screen and waits for its people. */
    private fun pickUnit(screen: FirefightersOurUnitActivity, unitName: String) {
        screen.findViewById<View>(R.id.et_fire_unit_name).performClick()
        val select = launchNext(SelectCompanyActivity::class.java)
        select.findViewById<EditText>(R.id.et_select_company_text).setText(unitName)
        Screen.idleUntil { rowWith(select.findViewById(R.id.rv_company), unitName) != null }
        rowWith(select.findViewById(R.id.rv_company), unitName)!!.performClick()
        shadowOf(screen).receiveResult(Intent(screen, SelectCompanyActivity::class.java), shadowOf(select).resultCode, shadowOf(select).resultIntent)
        Screen.idleUntil { screen.findViewById<View>(R.id.tv_preserve_fire_protection).isEnabled }
        Screen.settle()
    }

    /** The row of a list that shows this text. */
    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in Screen.texts(it) }

    /** The group row of the unit's post list titled [post]. */
    private fun group(screen: FirefightersOurUnitActivity, post: String): View =
        rowWith(screen.findViewById(R.id.recycler_view), post) ?: throw AssertionError("no group $post in ${Screen.allTexts()}")

    @Test
    fun aUnitContactSavesTheStaffAndSeesThemOnReopening() {
        val phone = "13800009101"
        signInWithIdentity(phone, "孙悦", idNumber(101), 0)
        server.store().makeUnitManager(phone, 504)
        fromMineTab(R.id.rl_firefighters)
        val screen = launchNext(FirefightersOurUnitActivity::class.java)
        pickUnit(screen, "白沙市恒信制造有限公司")

        fun fill(row: View, name: String, phone: String) {
            row.findViewById<EditText>(R.id.et_fire_protection_name).setText(name)
            row.findViewById<EditText>(R.id.et_fire_protection_phone).setText(phone)
        }
        fill(screen.findViewById(R.id.ll_fire_safety_responsible_person), "钱进", "13700009101")
        fill(screen.findViewById(R.id.ll_fire_safety_manager), "孙悦", phone)
        val blank = group(screen, "保安员").findViewById<ViewGroup>(R.id.member_container).let { it.getChildAt(it.childCount - 1) }
        blank.findViewById<EditText>(R.id.name_edit_text).setText("周安")
        blank.findViewById<EditText>(R.id.phone_edit_text).setText("13700009102")
        screen.findViewById<View>(R.id.tv_preserve_fire_protection).performClick()
        Screen.idleUntil { screen.isFinishing }

        val unit = server.store().unit(504)
        assertEquals("钱进", unit.liablePerson)
        assertEquals(phone, unit.administratorPhone)
        assertTrue(server.store().staffOf(504, "13700009102").let { it != null && it.name == "周安" && it.stationId == 26 })

        Thread.sleep(Constants.MIN_CLICK_DELAY_TIME + 50L)
        Screen.find<View>(R.id.rl_firefighters)!!.performClick()
        val again = launchNext(FirefightersOurUnitActivity::class.java)
        pickUnit(again, "白沙市恒信制造有限公司")
        val shown = Screen.texts(again.window.decorView)
        assertTrue(shown.toString(), "周安 13700009102" in shown && "钱进" in shown)
    }

    @Test
    fun aSignedInContactOfAUnitNotSetUpIsSentToItAtStart() {
        val phone = "13800009131"
        signInWithIdentity(phone, "冯涛", idNumber(131), 0)
        server.store().unit(503).contactPhone = phone
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Steps.awaitStart(FirefightersOurUnitActivity::class.java)
        assertEquals("青山市安泰宾馆", launchNext(FirefightersOurUnitActivity::class.java).intent.getStringExtra("socialUnitName"))
    }

    @Test
    fun theContactDeletesAMemberOfTheUnit() {
        val phone = "13800009111"
        signInWithIdentity(phone, "郑和", idNumber(111), 0)
        server.store().makeUnitManager(phone, 502)
        fromMineTab(R.id.rl_firefighters)
        val screen = launchNext(FirefightersOurUnitActivity::class.java)
        pickUnit(screen, "临江市江南实验学校")

        val member = textView(screen.window.decorView, "陈静 13900000006")!!
        val delete = (member.parent as View).findViewById<View>(R.id.iv_delete_fire_icon)
        assertTrue(delete.isShown)
        delete.performClick()
        Screen.find<View>(R.id.tv_window_cancel_dismiss_prompt)!!.performClick()
        Screen.idleUntil { textView(screen.window.decorView, "陈静 13900000006") == null }

        assertNull(server.store().staffOf(502, "13900000006"))
        assertTrue(textView(screen.window.decorView, "刘洋 13900000005") != null)
    }

    @Test
    fun aMemberWithoutAuthorityIsOfferedNoDeletion() {
        signInWithIdentity("13800009116", "马丽", idNumber(116), 501)
        fromMineTab(R.id.rl_firefighters)
        val screen = launchNext(FirefightersOurUnitActivity::class.java)
        pickUnit(screen, "临江市示范商贸有限公司")

        val member = textView(screen.window.decorView, "李娜 13900000002")!!
        assertFalse((member.parent as View).findViewById<View>(R.id.iv_delete_fire_icon).isShown)
    }

    @Test
    fun aUnitIsFoundByKeywordAndAreaAndSelected() {
        signInWithIdentity("13800009121", "冯明", idNumber(121), 0)
        fromMineTab(R.id.rl_firefighters)
        val screen = launchNext(FirefightersOurUnitActivity::class.java)
        screen.findViewById<View>(R.id.et_fire_unit_name).performClick()
        val select = launchNext(SelectCompanyActivity::class.java)
        val list = select.findViewById<RecyclerView>(R.id.rv_company)
        Screen.settle()

        select.findViewById<EditText>(R.id.et_select_company_text).setText("临江")
        Screen.idleUntil { rowTexts(list) == listOf("临江市示范商贸有限公司", "临江市江南实验学校") }
        select.findViewById<View>(R.id.ll_city_select).performClick()
        pick("临江市")
        select.findViewById<View>(R.id.ll_area_select).performClick()
        pick("江南区")
        Screen.idleUntil { rowTexts(list) == listOf("临江市江南实验学校") }
        list.getChildAt(0).performClick()
        shadowOf(screen).receiveResult(Intent(screen, SelectCompanyActivity::class.java), shadowOf(select).resultCode, shadowOf(select).resultIntent)
        Screen.idleUntil { screen.findViewById<TextView>(R.id.tv_township_street).text.toString() == "南岸街道" }

        fun shown(id: Int) = screen.findViewById<TextView>(id).text.toString()
        assertEquals("临江市江南实验学校", shown(R.id.et_fire_unit_name))
        assertEquals("91330100MA2B0002X1", shown(R.id.et_social_credit_organizational))
        assertEquals("临江市", shown(R.id.tv_our_prefecture_level_city))
        assertEquals("江南区", shown(R.id.tv_our_county))
        assertEquals("东海省临江市江南区南岸路12号", shown(R.id.et_our_unit_address))
    }

    @Test
    fun aNewUnitIsAddedFromTheUnitSearch() {
        val add = newUnitScreen("13800009131", 131)
        fill(add, "北湖新兴科技有限公司", "91330100MA2B0005X4")
        add.findViewById<View>(R.id.tv_our_prefecture_newly_city).performClick()
        pick("临江市")
        add.findViewById<View>(R.id.tv_our_newly_county).performClick()
        pick("江北区")
        add.findViewById<View>(R.id.tv_township_newly_street).performClick()
        pick("北湖街道")
        add.findViewById<EditText>(R.id.et_our_unit_newly_address).setText("北湖路7号")
        add.findViewById<View>(R.id.tv_preserve_newly_units).performClick()
        Screen.idleUntil { add.isFinishing }

        val unit = server.store().units.single { it.name == "北湖新兴科技有限公司" }
        assertEquals("91330100MA2B0005X4", unit.creditCode)
        assertEquals(listOf(2001, 2101, 2202), listOf(unit.cityId, unit.regionId, unit.townId))
        assertEquals("北湖路7号", unit.address)
    }

    @Test
    fun anInvalidCreditCodeIsRefused() {
        val add = newUnitScreen("13800009141", 141)
        fill(add, "北湖错码商行", "91330100MA2B0005X5")
        add.findViewById<View>(R.id.tv_preserve_newly_units).performClick()
        Screen.settle()

        assertEquals("请输入正确的社会信用代码/组织机构代码", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        assertTrue(server.store().units.none { it.name == "北湖错码商行" })
    }

    @Test
    fun theStatisticsShowTheRatesTheServerComputed() {
        // unit 503 has 周杰 on its staff; three more join it: two in training, one qualified
        fun joins(phone: String, name: String, seq: Int) {
            signInWithIdentity(phone, name, idNumber(seq), 503)
            call("StudentExaminee/AddExamEnrollInfo", """{"StationID":15,"TradeID":101,"IsExemptTrain":"0"}""")
        }
        joins("13800009161", "吴一", 161)
        joins("13800009162", "吴二", 162)
        joins("13800009163", "吴三", 163)
        val qualified = server.store().account("13800009163")
        server.store().certificates += Store.Certificate().apply {
            id = server.store().newId(); accountId = qualified.id; stationId = 15; tradeId = 101; number = "XF20240101000163"
        }
        signInWithIdentity("13800009164", "何明", idNumber(164), 0)
        fromMineTab(R.id.rl_exam_information)
        val stats = launchNext(UnitPerformanceDutiesActivity::class.java)

        stats.findViewById<EditText>(R.id.et_unit_perform_text).setText("安泰")
        val units = stats.findViewById<RecyclerView>(R.id.rv_company_unitperfor)
        Screen.idleUntil { rowTexts(units) == listOf("青山市安泰宾馆") }
        units.getChildAt(0).performClick()
        fun shown(id: Int) = stats.findViewById<TextView>(id).text.toString()
        Screen.idleUntil { shown(R.id.tv_number_trainees) == "应训人数4人" }
        assertEquals("合格率25%", shown(R.id.tv_qualification_rate))
        assertEquals("合格人数1人", shown(R.id.tv_qualified_personnel))
        assertTrue(Screen.texts(stats.window.decorView).contains("XF20240101000163"))

        stats.findViewById<TabLayout>(R.id.tl_mine_master).getTabAt(1)!!.select()
        Screen.settle()
        assertEquals("在训率50%", shown(R.id.tv_qualification_rate))
        assertEquals("在训人数2人", shown(R.id.tv_qualified_personnel))
    }

    /** Mine → 我的单位 → the unit name → 选择单位 → its "新增单位" link. */
    private fun newUnitScreen(phone: String, seq: Int): NewlyAddedUnitsActivity {
        signInWithIdentity(phone, "卫东", idNumber(seq), 0)
        fromMineTab(R.id.rl_firefighters)
        launchNext(FirefightersOurUnitActivity::class.java).findViewById<View>(R.id.et_fire_unit_name).performClick()
        val prompt = launchNext(SelectCompanyActivity::class.java).findViewById<TextView>(R.id.tv_prompt)
        val link = (prompt.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        link.onClick(prompt)
        return launchNext(NewlyAddedUnitsActivity::class.java).also { Screen.settle() }
    }

    private fun fill(add: NewlyAddedUnitsActivity, name: String, creditCode: String) {
        add.findViewById<EditText>(R.id.et_fire_unit_newly_name).setText(name)
        add.findViewById<EditText>(R.id.et_social_credit_newly_organizational).setText(creditCode)
    }

    /** In the open area picker: turns the wheel to [name] and confirms. */
    private fun pick(name: String) {
        Screen.idleUntil { Screen.find<WheelView>(R.id.wv_duration)?.adapter?.let { a -> (0 until a.itemsCount).any { a.getItem(it) == name } } == true }
        val wheel = Screen.find<WheelView>(R.id.wv_duration)!!
        wheel.currentItem = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it) == name }
        Screen.find<View>(R.id.tv_sure_pop)!!.performClick()
        Screen.settle()
    }

    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { Screen.texts(list.getChildAt(it)) }

    /** The visible text view under [root] that shows exactly [text]. */
    private fun textView(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
