package com.sollevex.exam.ui.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.ui.InstitutionalDetailsActivity
import com.sollevex.exam.ui.ShowImageActivity
import com.sollevex.exam.ui.Steps
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LearningTest : AppTest() {
    @Test
    fun choosingAnOnlineAgencyRegistersLearningAndOpensMyLearning() {
        enrolled("13800062001", "110105199003070017")
        val agencies = openAgencies()
        tapInRow(agencies, 0, R.id.tv_study_trainees_rate_commit)
        assertTrue(Screen.allTexts().contains("您确定要报名到临江消防职业培训学校进行学习吗？"))
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        Steps.awaitStart(MyLearningActivity::class.java)
        assertEquals(301, learning("13800062001").agencyId)
        launchNext(MyLearningActivity::class.java)
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() == "微信未安装" }
        val texts = Screen.allTexts()
        assertTrue(texts.containsAll(listOf("我的学习-消防管理人员", "临江消防职业培训学校", "消防管理人员(医院)", "应学32课时，实际已学0课时", "0571-88000301")))
        assertEquals("理论线上学习 实操面授", Screen.find<TextView>(R.id.tv_teaching_methods)!!.text.toString())
    }

    @Test
    fun theAgencyListHoldsTheAgenciesThatTeachTheUsersPost() {
        enrolled("13800062009", "110105199003070068", station = 26)
        openAgencies(count = 2)
        assertTrue(Screen.allTexts().containsAll(listOf("保安员", "临江消防职业培训学校", "青山安全技能培训中心")))
    }

    @Test
    fun anOfflineAgencyAsksTheUserToCallIt() {
        enrolled("13800062002", "110105199003070025")
        val agencies = openAgencies()
        tapInRow(agencies, 1, R.id.tv_study_trainees_rate_commit)
        assertTrue(Screen.allTexts().contains("请拨打客服电话0572-88000302参加培训，满足法定培训课时后，要求培训机构为您报考！"))
        assertEquals(0, learning("13800062002").agencyId)
    }

    @Test
    fun anAgencysDetailsShow() {
        enrolled("13800062003", "110105199003070033")
        val agencies = openAgencies()
        tapInRow(agencies, 0, R.id.tv_study_view_details)
        val details = launchNext(InstitutionalDetailsActivity::class.java)
        Screen.idleUntil { Screen.allTexts().contains("临江消防职业培训学校") }
        assertTrue(Screen.allTexts().containsAll(listOf("吴老师", "0571-88000301", "120人", "500万元")))
        assertEquals(listOf(true, false, true), listOf(R.id.tv_Online, R.id.tv_OffLine, R.id.tv_HandsOn).map { details.findViewById<View>(it).isShown })
        details.findViewById<View>(R.id.iv_Business_license).performClick()
        launchNext(ShowImageActivity::class.java)
        assertEquals("1/1", Screen.find<TextView>(R.id.tv_position_size)!!.text.toString())
    }

    @Test
    fun theAgencyCanBeChanged() {
        enrolled("13800062004", "110105199003070041", agency = 301)
        openMyLearning()
        Screen.find<View>(R.id.tv_change_training_institution)!!.performClick()
        assertTrue(Screen.allTexts().contains("您当前已在本机构学习0课时，确定要变更培训机构？"))
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        val agencies = launchNext(GoStudyActivity::class.java).findViewById<RecyclerView>(R.id.rv_go_study)
        Screen.idleUntil { (agencies.adapter?.itemCount ?: 0) == 3 }
        tapInRow(agencies, 2, R.id.tv_study_trainees_rate_commit)
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        Steps.awaitStart(MyLearningActivity::class.java)
        assertEquals(303, learning("13800062004").agencyId)
        launchNext(MyLearningActivity::class.java)
        Screen.idleUntil { Screen.allTexts().contains("白沙消防在线学院") }
    }

    @Test
    fun changingTheAgencyAfterATenthOfTheHoursIsRefused() {
        enrolled("13800062005", "440301198512120059", agency = 301, hours = 5.0)
        openMyLearning()
        Screen.find<View>(R.id.tv_change_training_institution)!!.performClick()
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        val agencies = launchNext(GoStudyActivity::class.java).findViewById<RecyclerView>(R.id.rv_go_study)
        Screen.idleUntil { (agencies.adapter?.itemCount ?: 0) == 3 }
        tapInRow(agencies, 2, R.id.tv_study_trainees_rate_commit)
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() == "已学课时超过总课时的10%，无法变更培训机构" }
        assertEquals(301, learning("13800062005").agencyId)
    }

    @Test
    fun theMineTabShowsTheHoursThatBlockAChangeOfAgency() {
        enrolled("13800062008", "320102199505010081", agency = 301, hours = 5.0)
        Steps.startApp()
        Screen.find<View>(R.id.btn_mine)!!.performClick()
        Screen.settle()
        Screen.find<View>(R.id.rl_change_training_institution)!!.performClick()
        Screen.idleUntil { Screen.find<View>(R.id.tv_window_sure) != null }
        assertTrue(Screen.allTexts().contains("您当前已在临江消防职业培训学校学习5.0课时，超过本课程学习进度的10%,无法变更培训机构"))
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun theExamItemCanBeChanged() {
        enrolled("13800062006", "440301198512120067", agency = 301)
        openExamItems()
        Steps.pick(R.id.tv_change_exam_classification, 5)   // 社区（村）消防工作负责人
        Screen.find<View>(R.id.tv_Confirm_change_exam)!!.performClick()
        Steps.awaitStart(GoStudyActivity::class.java)
        val next = launchNext(GoStudyActivity::class.java)
        assertEquals("社区（村）消防工作负责人", next.findViewById<TextView>(R.id.tv_study_classification).text.toString())
        assertEquals(listOf(13, 0, 0), learning("13800062006").let { listOf(it.stationId, it.tradeId, it.agencyId) })
    }

    @Test
    fun theSameExamItemIsRefused() {
        enrolled("13800062007", "320102199505010073", agency = 301)
        openExamItems()
        Steps.pick(R.id.tv_change_exam_classification, 0)   // 消防管理人员
        Steps.pick(R.id.tv_change_exam_industry, 3)         // 医院
        Screen.find<View>(R.id.tv_Confirm_change_exam)!!.performClick()
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() == "变更项目不可为原有考试项目" }
        assertEquals(301, learning("13800062007").agencyId)
    }

    /** A signed-in user enrolled for [station] (消防管理人员 unless given) in 医院 and confirmed, as enrolling leaves one; learning with [agency]. */
    private fun enrolled(phone: String, card: String, agency: Int = 0, hours: Double = 0.0, station: Int = 18) {
        signIn(phone)
        call("StudentExaminee/AddStudentExamineeIdentity",
            """{"Name":"赵学员","Gender":"1","CardNo":"$card","HeadPhotoUrl":"","IsVerification":"true","SocialUnitID":"501"}""")
        call("StudentExaminee/AddExamEnrollInfo", """{"StudentExamineeIdentityID":"0","StationID":"$station","TradeID":"104","IsExemptTrain":"0"}""")
        call("StudentExaminee/PassVerificationExamEnrollInfo", """{"ExamEnrollInfoID":"0"}""")
        if (agency > 0) call("StudentExaminee/RegistrationStudentLearn", """{"AgencyInfoID":"$agency","ExamEnrollInfoID":"0"}""")
        server.store().setLearnedHours(learning(phone).id, hours)
    }

    private fun learning(phone: String) = server.store().currentEnrolment(server.store().account(phone).id)

    /** The centre button of a confirmed user without an agency opens the agency list. */
    private fun openAgencies(count: Int = 3): RecyclerView {
        Steps.startApp()
        Steps.tapCentre(GoStudyActivity::class.java)
        val list = launchNext(GoStudyActivity::class.java).findViewById<RecyclerView>(R.id.rv_go_study)
        Screen.idleUntil { (list.adapter?.itemCount ?: 0) == count }
        return list
    }

    private fun openMyLearning() {
        Steps.startApp()
        Steps.tapCentre(MyLearningActivity::class.java)
        launchNext(MyLearningActivity::class.java)
        Screen.idleUntil { Screen.allTexts().contains("临江消防职业培训学校") }
    }

    private fun openExamItems() {
        openMyLearning()
        Screen.find<View>(R.id.tv_change_exam_items)!!.performClick()
        assertTrue(Screen.allTexts().contains("您当前已在本机构学习0课时，确定要变更考试项目？"))
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        launchNext(ChangeExamItemsActivity::class.java)
        Screen.settle()
    }

    private fun tapInRow(list: RecyclerView, row: Int, child: Int) {
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(child).performClick()
        Screen.settle()
    }
}
