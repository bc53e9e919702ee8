package com.sollevex.exam.exam

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollevex.exam.R
import com.sollevex.exam.ui.MainActivity
import com.sollevex.exam.ui.mine.MyGradesActivity
import com.sollevex.exam.ui.mine.MyGradesDetailsActivity
import examserver.Store
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GradesTest : ExamAppTest() {

    /** Sits one exam through the server's endpoints: every question answered right except those at [wrong]. */
    private fun sitExam(enrollId: Int, wrong: Set<Int> = emptySet(), answer: Boolean = true): Store.Paper {
        call("StudentExaminee/GenerateStudentExamineeExam", """{"ExamEnrollInfoID":"$enrollId"}""")
        val id = call("StudentExaminee/JoinStudentExamineeExamWithCheckNew", """{"ExamEnrollInfoID":"$enrollId"}""")
            .getAsJsonObject("Response").get("ID").asInt
        val paper = server.store().paper(id)
        if (answer) paper.questionIds.forEachIndexed { i, q ->
            val question = server.store().question(q)
            val right = question.rightOptionIds()
            val chosen = when {
                i !in wrong -> right
                right.size > 1 -> right.drop(1)
                else -> listOf((1..question.options.size).map { q * 10 + it }.first { it !in right })
            }
            call("StudentExaminee/RecordStudentExamineePaperQuestion", """{"ID":$q,"PaperId":$id,"OptionIDs":$chosen}""")
        }
        call("StudentExaminee/HandStudentExamineePapers", """{"ID":$id,"IsNormal":true,"Remarks":"","HandType":1}""")
        return paper
    }

    /** Mine tab, "我的成绩". */
    private fun openMyGrades(): MyGradesActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.settle()
        Screen.find<View>(R.id.btn_mine)!!.performClick()
        Screen.settle()
        Screen.find<View>(R.id.rl_my_grades)!!.performClick()
        return launchNext(MyGradesActivity::class.java)
    }

    @Test
    fun theGradesListLoadsTheNextPageAtItsEnd() {
        val enrollId = examinee("13800005201", "110105199003070017", hours = 16.0, post = 13, industry = 0)
        repeat(21) { sitExam(enrollId, answer = false) }
        val grades = openMyGrades()
        Screen.idleUntil { grades.myGradesAdapter.data.size == 20 }
        val rows = grades.findViewById<RecyclerView>(R.id.rv_my_grades)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("社区（村）消防工作负责人", first.findViewById<TextView>(R.id.tv_w_examination_title).text.toString())
        assertEquals("(不及格)", first.findViewById<TextView>(R.id.tv_examination_success_fail).text.toString())
        assertEquals("0", first.findViewById<TextView>(R.id.tv_examination_number).text.toString())

        rows.scrollToPosition(19)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Screen.idleUntil { grades.myGradesAdapter.data.size == 21 }
    }

    @Test
    fun aPapersResultShowsItsCountsAndTimeUsed() {
        val enrollId = examinee("13800005202", "110105199003070025")
        val paper = sitExam(enrollId, wrong = setOf(0, 8, 9))  // one single, two multiple: 100 - 5 - 20
        paper.startTime = "2024-05-01 09:00:00"
        paper.handTime = "2024-05-01 09:12:34"
        val grades = openMyGrades()
        Screen.idleUntil { grades.myGradesAdapter.data.size == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        grades.findViewById<RecyclerView>(R.id.rv_my_grades).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val result = launchNext(MyGradesDetailsActivity::class.java)
        Screen.idleUntil { result.findViewById<TextView>(R.id.tv_score).text.toString() == "75" }
        fun text(id: Int) = result.findViewById<TextView>(id).text.toString()
        assertEquals("用时：12:34", text(R.id.tv_Time_consumption))
        assertTrue(text(R.id.tv_adopt_not).startsWith("不及格，总分100分，80分及格"))
        assertEquals("7 /1", text(R.id.tv_true_fasle))
        assertEquals("2 /2", text(R.id.tv_true_fasle_Multiple))
        assertEquals("4 /0", text(R.id.tv_true_fasle_Judge))
        assertEquals("共8 道题\n每题5.0 分", text(R.id.tv_Total_Single))
    }
}
