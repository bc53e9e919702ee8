package com.sollevex.exam.exam

import android.Manifest
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.ui.ExamInterfaceActivity
import com.sollevex.exam.ui.MainActivity
import com.sollevex.exam.ui.StartTheExamActivity
import com.sollevex.exam.ui.bottomsheetdialog.SubmitPaperSheetDialog
import com.sollevex.exam.ui.mine.MyGradesDetailsActivity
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
import org.robolectric.shadows.ShadowAudioRecord
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExamTest : ExamAppTest() {

    /** Home "去考试" as the examinee. */
    private fun goForAnExam() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.settle()
        Screen.find<View>(R.id.tv_go_for_an_exam)!!.performClick()
    }

    /** After the exam notice's 30 s, its "去考试": the exam's start page. */
    private fun acceptTheNotice(): StartTheExamActivity {
        Screen.idleUntil { Screen.find<View>(R.id.tv_notice_cancel_dismiss) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        Screen.find<View>(R.id.tv_notice_cancel_dismiss)!!.performClick()
        return launchNext(StartTheExamActivity::class.java)
    }

    /** Consents, grants camera and microphone, starts answering: the exam screen opens. */
    private fun startAnswering(start: StartTheExamActivity): ExamInterfaceActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        Screen.idleUntil { start.findViewById<TextView>(R.id.tv_the_exam_singlecount).text.contains("题") }
        start.findViewById<View>(R.id.ll_box_start_the).performClick()
        start.findViewById<View>(R.id.tv_start_answering_questions).performClick()
        Screen.find<View>(R.id.tv_prompt_sure_permission)!!.performClick()
        Screen.idleUntil { start.isFinishing }
        val exam = launchNext(ExamInterfaceActivity::class.java)
        Screen.idleUntil { KVUtil.getString(Constants.USER_PAPERID) != null }
        Screen.settle()
        return exam
    }

    /** Lets a frame pass, so views laid out anew can be clicked. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Chooses the server's right options on the page shown (or a wrong one), then goes on. */
    private fun answer(exam: ExamInterfaceActivity, index: Int, wrong: Boolean) {
        val questionId = server.store().paper(KVUtil.getString(Constants.USER_PAPERID)!!.toInt()).questionIds[index]
        val question = server.store().question(questionId)
        val right = question.rightOptionIds()
        val ids = if (wrong) listOf((1..question.options.size).map { questionId * 10 + it }.first { it !in right }) else right
        frame()
        val page = exam.supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
        assertTrue(page.findViewById<TextView>(R.id.tv_subject_title).text.endsWith(question.title))
        val options = page.findViewById<RecyclerView>(R.id.rv_screen_slide)
        for (id in ids) {
            options.findViewHolderForAdapterPosition(id - questionId * 10 - 1)!!.itemView.performClick()
            frame()
        }
        exam.findViewById<View>(R.id.tv_next_question).performClick()
        Screen.settle()
    }

    @Test
    fun aPermittedExamineeAnswersEveryQuestionHandsInAndSeesTheScore() {
        examinee("13800005001", "110105199003070017")
        goForAnExam()
        val exam = startAnswering(acceptTheNotice())
        val paper = server.store().paper(KVUtil.getString(Constants.USER_PAPERID)!!.toInt())
        assertEquals("1/16", exam.findViewById<TextView>(R.id.tv_position_number_pages).text.toString())

        for (i in paper.questionIds.indices) answer(exam, i, wrong = i == 0)
        Screen.idleUntil { paper.answers.size == 16 }

        exam.findViewById<View>(R.id.tv_submit_test_paper).performClick()
        Screen.settle()
        Screen.find<View>(R.id.tv_sheet_submit_paper_submit)!!.performClick()
        Screen.idleUntil { exam.isFinishing }
        assertEquals(95.0, paper.totalScore, 0.0)
        assertNull(KVUtil.getString(Constants.USER_PAPERID))

        val result = launchNext(MyGradesDetailsActivity::class.java)
        Screen.idleUntil { result.findViewById<TextView>(R.id.tv_score).text.toString() == "95" }
        assertTrue(result.findViewById<View>(R.id.tv_callback_home).isShown)
    }

    @Test
    fun anExamineeWhoIsNotPermittedGetsTheServersReason() {
        examinee("13800005002", "110105199003070025", hours = 10.0)
        goForAnExam()
        Screen.idleUntil { Screen.allTexts().any { it.startsWith("本课程学满32.00课时才能进行考试，您已学习10.00课时") } }
    }

    @Test
    fun anExamineeOnTheTrainingEffectCheckMayGiveItUp() {
        val enrollId = examinee("13800005007", "320102199505010073", exempt = true)
        goForAnExam()
        Screen.idleUntil { Screen.find<View>(R.id.tv_deductible_cancel_dismiss) != null }
        Screen.find<View>(R.id.tv_deductible_cancel_dismiss)!!.performClick()
        Screen.idleUntil { server.store().enrolment(enrollId).exemptTrain == 0 }
    }

    @Test
    fun aPaperLeftUnfinishedIsHandedInAsRecoveredBeforeTheNextExam() {
        examinee("13800005003", "110105199003070033")
        goForAnExam()
        val exam = startAnswering(acceptTheNotice())
        val paper = server.store().paper(KVUtil.getString(Constants.USER_PAPERID)!!.toInt())
        answer(exam, 0, wrong = false)
        Screen.idleUntil { paper.answers.size == 1 }

        goForAnExam()
        Screen.idleUntil { Screen.find<View>(R.id.tv_notice_cancel_dismiss) != null }
        assertTrue(paper.handed)
        assertFalse(paper.normal)
        assertEquals(6, paper.handType)
        assertEquals(5.0, paper.totalScore, 0.0)
        assertNull(KVUtil.getString(Constants.USER_PAPERID))
    }

    @Test
    fun whenTheTimeIsUpThePaperIsHandedInByItself() {
        examinee("13800005004", "110105199003070041")
        goForAnExam()
        val exam = startAnswering(acceptTheNotice())
        val paper = server.store().paper(KVUtil.getString(Constants.USER_PAPERID)!!.toInt())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59))
        assertFalse(paper.handed)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        Screen.idleUntil { exam.isFinishing }
        assertEquals(2, paper.handType)
        assertEquals(0.0, paper.totalScore, 0.0)
        launchNext(MyGradesDetailsActivity::class.java)
    }

    @Test
    fun theHandInSheetsCountdownStopsWhenTheSheetCloses() {
        examinee("13800005008", "110105199003070068")
        goForAnExam()
        val exam = startAnswering(acceptTheNotice())
        exam.findViewById<View>(R.id.tv_submit_test_paper).performClick()
        Screen.settle()
        val sheet = exam.supportFragmentManager.findFragmentByTag("SubmitPaperSheetDialog") as SubmitPaperSheetDialog
        assertTrue(shadowOf(sheet.countDownTimer).hasStarted())
        Screen.find<View>(R.id.tv_continue_answering_questions_submit)!!.performClick()
        Screen.settle()
        assertFalse(shadowOf(sheet.countDownTimer).hasStarted())
    }

    @Test
    fun theAnswerSheetMarksTheAnsweredQuestionsAndOpensTheOneTapped() {
        examinee("13800005005", "440301198512120059")
        goForAnExam()
        val exam = startAnswering(acceptTheNotice())
        answer(exam, 0, wrong = false)

        exam.findViewById<View>(R.id.ll_answer_sheet).performClick()
        Screen.settle()
        frame()
        assertTrue(Screen.allTexts().containsAll(listOf("单选题", "多选题", "判断题")))
        val cells = Screen.find<RecyclerView>(R.id.rv_bottom_sheet)!!
        fun cell(position: Int) = cells.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(Color.WHITE, cell(1).findViewById<TextView>(R.id.tv_content).currentTextColor)         // question 1: answered
        assertEquals(Color.parseColor("#333333"), cell(3).findViewById<TextView>(R.id.tv_content).currentTextColor) // question 3: not yet
        assertEquals("16", cell(18).findViewById<TextView>(R.id.tv_content).text.toString())
        cell(18).performClick()
        frame()
        assertEquals("16/16", exam.findViewById<TextView>(R.id.tv_position_number_pages).text.toString())
        assertEquals("判断题", exam.findViewById<TextView>(R.id.tv_content_type).text.toString())
    }

    @Test
    fun aLoudRoomDuringTheExamIsSentForVoiceAnalysis() {
        examinee("13800005006", "440301198512120067")
        goForAnExam()
        startAnswering(acceptTheNotice())
        val paper = server.store().paper(KVUtil.getString(Constants.USER_PAPERID)!!.toInt())
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                audioData.fill(10000, offsetInShorts, offsetInShorts + sizeInShorts)
                return sizeInShorts
            }
        })
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
            Screen.idleUntil { paper.voiceSamples == 1 }
        } finally {
            ShadowAudioRecord.clearSource()
        }
    }
}
