package com.sollevex.exam.exam

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.ui.MainActivity
import com.sollevex.exam.ui.StartTheExamActivity
import com.sollevex.exam.ui.mine.MyExamActivity
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyExamTest : ExamAppTest() {

    /** Mine tab, "我的考试": the enrolments, newest first. */
    private fun openMyExams(): MyExamActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.settle()
        Screen.find<View>(R.id.btn_mine)!!.performClick()
        Screen.settle()
        Screen.find<View>(R.id.rl_my_exam)!!.performClick()
        val myExams = launchNext(MyExamActivity::class.java)
        Screen.idleUntil { row(myExams) != null }
        return myExams
    }

    private fun row(myExams: MyExamActivity): View? =
        myExams.findViewById<RecyclerView>(R.id.rv_myexam).findViewHolderForAdapterPosition(0)?.itemView

    private fun shown(row: View, id: Int) = row.findViewById<View>(id).isShown

    @Test
    fun myExamsListsTheEnrolmentAndAbandoningItUpdatesTheList() {
        val enrollId = examinee("13800005101", "110105199003070017", hours = 0.0, agency = 302)
        server.store().roster.add(mutableMapOf("CardNo" to "110105199003070017", "AgencyUID" to "AG302-QSAQ"))
        val myExams = openMyExams()
        val row = row(myExams)!!
        assertEquals("消防安全管理人员(商场市场)", row.findViewById<TextView>(R.id.tv_exam_title).text.toString())
        assertEquals("应学32课时，实际已学0课时", row.findViewById<TextView>(R.id.tv_exam_Lesson_hours).text.toString())
        assertTrue(shown(row, R.id.tv_exam_go_exam))

        row.findViewById<View>(R.id.ll_cancel_exam).performClick()
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        Screen.idleUntil { row(myExams)?.let { !shown(it, R.id.tv_exam_go_exam) } == true }
        assertTrue(shown(row(myExams)!!, R.id.iv_evidence_obtained))
        assertFalse(server.store().enrolment(enrollId).enabled)
        Screen.idleUntil { server.store().roster.isEmpty() }
    }

    @Test
    fun cancellingTheTrainingEffectCheckUpdatesTheEnrolment() {
        val enrollId = examinee("13800005102", "110105199003070025", exempt = true)
        val myExams = openMyExams()
        assertTrue(shown(row(myExams)!!, R.id.tv_cancel_exemption_training))

        row(myExams)!!.findViewById<View>(R.id.tv_cancel_exemption_training).performClick()
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        Screen.idleUntil { row(myExams)?.let { !shown(it, R.id.tv_cancel_exemption_training) } == true }
        assertEquals(0, server.store().enrolment(enrollId).exemptTrain)
    }

    @Test
    fun aPermittedExamineeGoesToTheExamFromMyExams() {
        examinee("13800005103", "110105199003070033")
        val myExams = openMyExams()
        row(myExams)!!.findViewById<View>(R.id.tv_exam_go_exam).performClick()
        Screen.idleUntil { Screen.find<View>(R.id.tv_notice_cancel_dismiss) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        Screen.find<View>(R.id.tv_notice_cancel_dismiss)!!.performClick()
        launchNext(StartTheExamActivity::class.java)
    }

    @Test
    fun aPaperLeftUnfinishedIsHandedInBeforeGoingToTheExamFromMyExams() {
        val enrollId = examinee("13800005104", "110105199003070041")
        call("StudentExaminee/GenerateStudentExamineeExam", """{"ExamEnrollInfoID":"$enrollId"}""")
        val paperId = call("StudentExaminee/JoinStudentExamineeExamWithCheckNew", """{"ExamEnrollInfoID":"$enrollId"}""")
            .getAsJsonObject("Response").get("ID").asInt
        KVUtil.put(Constants.USER_PAPERID, paperId.toString())  // as the exam screen leaves it when the app is closed
        val myExams = openMyExams()
        row(myExams)!!.findViewById<View>(R.id.tv_exam_go_exam).performClick()
        Screen.idleUntil { Screen.find<View>(R.id.tv_notice_cancel_dismiss) != null }
        val paper = server.store().paper(paperId)
        assertTrue(paper.handed)
        assertFalse(paper.normal)
        assertEquals(6, paper.handType)
        assertNull(KVUtil.getString(Constants.USER_PAPERID))
    }
}
