package com.sollevex.exam.ui.home

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.common.DomainSwitchInterceptor
import com.sollevex.exam.login.LoginActivity
import com.sollevex.exam.overall.WebOverallActivity
import com.sollevex.exam.ui.MainActivity
import com.sollevex.exam.ui.WebActivity
import com.sollevex.exam.ui.home.ui.JobIndustryActivity
import com.sollevex.exam.ui.home.ui.JobIndustryClassificationActivity
import com.sollevex.exam.ui.home.ui.MyMessageActivity
import com.sollevex.exam.ui.home.ui.MyMessageDetailsActivity
import com.sollevex.exam.ui.home.ui.ScanCodeActivity
import com.sollevex.exam.ui.mine.CertificatePreviewActivity
import com.sollevex.exam.ui.mine.CertificationInformationActivity
import examserver.ExamServer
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The jobs a user finds on the Home tab. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The main screen on its Home tab, articles loaded. */
    private fun startHome(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idleUntil { rows(R.id.bottom_view) > 0 }
        return main
    }

    private fun rows(listId: Int) = Screen.find<RecyclerView>(listId)?.adapter?.itemCount ?: 0

    /** Taps a view as a user would: one tap, past the app's double-tap guard. */
    private fun tap(view: View) {
        Thread.sleep(1100)
        view.performClick()
        Screen.settle()
    }

    private fun tap(id: Int) = tap(Screen.find<View>(id)!!)

    private fun tapRow(listId: Int, position: Int, childId: Int = 0) {
        val holder = Screen.find<RecyclerView>(listId)!!.findViewHolderForAdapterPosition(position)!!
        tap(if (childId == 0) holder.itemView else holder.itemView.findViewById(childId))
    }

    /** Waits for the app to start another screen and launches it. */
    private fun <T : android.app.Activity> next(cls: Class<T>): T {
        Screen.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        return launchNext(cls)
    }

    private fun loadedHtml(web: WebView) = shadowOf(web).lastLoadDataWithBaseURL.data

    /** A signed-in user with an identity and a current enrolment for post 18 / industry 101, made through the server's API. */
    private fun signInEnrolled(phone: String, idNumber: String) {
        signIn(phone)
        val identity = call("StudentExaminee/AddStudentExamineeIdentity",
            """{"Name":"张三","Gender":"1","CardNo":"$idNumber","HeadPhotoUrl":"","IsVerification":"true","SocialUnitID":"501"}""").get("Response").asDouble
        call("StudentExaminee/AddExamEnrollInfo",
            """{"StudentExamineeIdentityID":${identity.toInt()},"StationID":18,"TradeID":101,"IsExemptTrain":"0"}""")
    }

    @Test
    fun articleOpensInWebActivityWithItsContent() {
        startHome()
        tapRow(R.id.bottom_view, 2)
        val web = next(WebActivity::class.java)
        assertEquals("单位消防安全管理人员职责解读", web.findViewById<TextView>(R.id.tv_title_name).text.toString())
        assertTrue(loadedHtml(web.web).contains("拟订年度消防工作计划"))
    }

    @Test
    fun regulationsOpenWithTheSignUpButtonThatAsksAGuestToLogIn() {
        startHome()
        tap(R.id.tv_regulatory_requirements)
        val page = next(WebOverallActivity::class.java)
        assertEquals("法规要求", page.findViewById<TextView>(R.id.tv_web_left_title).text.toString())
        assertTrue(loadedHtml(page.findViewById(R.id.web_self)).contains("第五条 任何单位和个人都有维护消防安全"))

        tap(page.findViewById<View>(R.id.tv_sign_up_now))
        launchNext(LoginActivity::class.java)
    }

    @Test
    fun guestSeesTheGeneralExamProjectDescription() {
        startHome()
        tap(R.id.tv_exam_items)
        val page = next(WebOverallActivity::class.java)
        assertEquals("考试项目", page.findViewById<TextView>(R.id.tv_web_left_title).text.toString())
        assertTrue(loadedHtml(page.findViewById(R.id.web_self)).contains("<h3>考试项目说明</h3>"))
    }

    @Test
    fun enrolledUserSeesTheExamProjectOfTheirPostWithoutSignUp() {
        signInEnrolled("13800000104", "110105199003070017")
        startHome()
        tap(R.id.tv_exam_items)
        val page = next(WebOverallActivity::class.java)
        val project = server.store().project(1)
        assertTrue(loadedHtml(page.findViewById(R.id.web_self)).contains("<h3>${project.name}</h3>"))
        // post 18 needs an industry (IsRelation): the page carries no sign-up button
        assertFalse(page.findViewById<View>(R.id.tv_sign_up_now).isShown)
    }

    @Test
    fun postListLoadsAndAGuestWhoSignsUpIsSentToLogin() {
        startHome()
        tap(R.id.tv_job_classification)
        next(JobIndustryActivity::class.java)
        Screen.idleUntil { rows(R.id.rv_job_industry) > 0 }
        assertTrue(Screen.allTexts().containsAll(listOf("人群（岗位）分类", "消防管理人员")))
        tapRow(R.id.rv_job_industry, 0, R.id.tv_job_now)
        Screen.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        launchNext(LoginActivity::class.java)
    }

    @Test
    fun signedInUserWithoutEnrolmentSignsUpForTheTappedPost() {
        signIn("13800000106")
        startHome()
        tap(R.id.tv_job_classification)
        next(JobIndustryActivity::class.java)
        Screen.idleUntil { rows(R.id.rv_job_industry) > 0 }
        val first = Screen.find<RecyclerView>(R.id.rv_job_industry)!!.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<TextView>(R.id.tv_job_title).text.toString()
        tapRow(R.id.rv_job_industry, 0, R.id.tv_job_now)
        val form = next(CertificationInformationActivity::class.java)
        assertEquals(first, form.intent.getStringExtra("stationName"))
        assertEquals(server.store().stations.first { it.name == first }.id.toString(), form.intent.getStringExtra("stationID"))
    }

    @Test
    fun userWithAnEnrolmentInProgressCannotSignUpForAnotherPost() {
        signInEnrolled("13800000107", "110105199003070025")
        startHome()
        tap(R.id.tv_job_classification)
        next(JobIndustryActivity::class.java)
        Screen.idleUntil { rows(R.id.rv_job_industry) > 0 }
        tapRow(R.id.rv_job_industry, 1, R.id.tv_job_now)
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() == "您当前有在考项目，请完成考试后再报名新的岗位或行业课程" }
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun industryListLoadsAndAGuestWhoSignsUpIsSentToLogin() {
        startHome()
        tap(R.id.tv_industry_classification)
        next(JobIndustryClassificationActivity::class.java)
        Screen.idleUntil { rows(R.id.rv_job_industry) > 0 }
        assertTrue(Screen.allTexts().contains("行业（场所）分类"))
        assertEquals(server.store().stations.count { it.dataType == 0 && it.enabled }, rows(R.id.rv_job_industry))
        tap(R.id.tv_sign_up_now_job)
        Screen.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        launchNext(LoginActivity::class.java)
    }

    @Test
    fun signedInUserWithoutEnrolmentSignsUpFromTheIndustryList() {
        signIn("13800000108")
        startHome()
        tap(R.id.tv_industry_classification)
        next(JobIndustryClassificationActivity::class.java)
        Screen.idleUntil { rows(R.id.rv_job_industry) > 0 }
        tap(R.id.tv_sign_up_now_job)
        next(CertificationInformationActivity::class.java)
    }

    @Test
    fun signedInUserAcceptsTheFeeNoticeOnce() {
        signIn("13800000102")
        startHome()
        Screen.idleUntil { Screen.find<CheckBox>(R.id.cb_box_clause) != null }
        tap(R.id.tv_notice_sure)
        assertEquals("请勾选“我已阅读并同意本声明。", ShadowToast.getTextOfLatestToast())
        assertFalse(server.store().account("13800000102").clauseAccepted)

        Screen.find<CheckBox>(R.id.cb_box_clause)!!.isChecked = true
        tap(R.id.tv_notice_sure)
        Screen.idleUntil { server.store().account("13800000102").clauseAccepted }
        assertNull(Screen.find<View>(R.id.cb_box_clause))

        startHome()
        Screen.settle(1000)
        assertNull(Screen.find<View>(R.id.cb_box_clause))
    }

    @Test
    fun noticesListWithTheirUnreadCountAndOpeningOneMarksItRead() {
        val phone = "13800000103"
        signIn(phone)
        val notice = server.store().issueNotice(phone, "考试安排通知", "请于本周内完成考试。")
        startHome()
        val icon = Screen.find<ImageView>(R.id.iv_message_right)!!
        Screen.idleUntil { shadowOf(icon.drawable).createdFromResId == R.mipmap.un_message_icoon }

        tap(icon)
        next(MyMessageActivity::class.java)
        Screen.idleUntil { rows(R.id.rv_message) > 0 }
        val count = server.store().notices.count { it.accountId == server.store().account(phone).id }
        assertTrue(Screen.allTexts().containsAll(listOf("共收到 $count 条消息", notice.time)))
        assertEquals(count, rows(R.id.rv_message))
        val mark = Screen.find<RecyclerView>(R.id.rv_message)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_message_unread_read)
        assertEquals(R.mipmap.message_unread, shadowOf(mark.drawable).createdFromResId)

        tapRow(R.id.rv_message, 0)
        val details = next(MyMessageDetailsActivity::class.java)
        assertEquals("考试安排通知", details.findViewById<TextView>(R.id.tv_message_details_title).text.toString())
        assertEquals("请于本周内完成考试。", details.findViewById<TextView>(R.id.tv_message_details_content).text.toString())
        Screen.idleUntil { notice.read }
    }

    @Test
    fun theLoadingDialogClosesWhenTheNoticesCannotBeFetched() {
        signIn("13800000109")
        startHome()
        DomainSwitchInterceptor.baseUrl = ExamServer.start(0).apply { stop() }.baseUrl() // nothing answers there
        tap(R.id.iv_message_right)
        next(MyMessageActivity::class.java)
        Screen.idleUntil { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun aNewerServerVersionIsOffered() {
        startHome()
        Screen.idleUntil { Screen.allTexts().contains("发现新版本") }
        assertTrue(Screen.allTexts().contains(server.store().versions.first { it.enabled }.remarks))
        tap(R.id.update_button)
        val download = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertTrue(download.dataString!!.endsWith("/pages/download"))
    }

    @Test
    fun theInstalledVersionIsNotOfferedAgain() {
        val version = server.store().versions.first { it.enabled }
        val newer = version.versionNo
        version.versionNo = "1.0.0"
        try {
            startHome()
            Screen.settle(1000)
            assertFalse(Screen.allTexts().contains("发现新版本"))
        } finally {
            version.versionNo = newer
        }
    }

    @Test
    fun aScannedCertificateCodeOpensItsPreview() {
        signIn("13800000105")
        startHome()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        tap(R.id.img_scan_code)
        tap(R.id.tv_prompt_sure_permission)
        val scan = next(ScanCodeActivity::class.java)

        // the camera's decoder hands its result to the callback the screen registered
        val code = server.baseUrl() + "StudentExaminee/GetStudentExamineeCertificateByCertificateID?certificateID=1&registerSource=0&socialUnitId=0"
        val view = scan.findViewById<DecoratedBarcodeView>(R.id.decoratedBarcodeView).barcodeView
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(view) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null))
        assertTrue(scan.isFinishing)

        val preview = launchNext(CertificatePreviewActivity::class.java)
        assertEquals(code, shadowOf(preview.findViewById<WebView>(R.id.web_certificate_review)).lastLoadedUrl)
    }

    @Test
    fun aGuestWhoTapsScanIsSentToLogin() {
        startHome()
        tap(R.id.img_scan_code)
        launchNext(LoginActivity::class.java)
    }
}
