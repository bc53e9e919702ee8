package com.sollevex.exam.ui.mine

import android.app.Activity
import android.view.View
import android.provider.MediaStore
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.ui.CertificateRegistrationActivity
import com.sollevex.exam.ui.MainActivity
import examserver.Store
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CertificatesTest : AppTest() {

    /** A signed-in user with one certificate the server issued for a passed paper of project 1. */
    private fun certifiedUser(phone: String): Store.Certificate {
        signIn(phone)
        val store = server.store()
        synchronized(store) {
            val paper = Store.Paper().apply {
                id = store.newId(); accountId = store.account(phone).id; projectId = 1
                handed = true; qualified = true; totalScore = 90.0
            }
            store.papers.add(paper)
            return store.certifyPaper(paper.id)
        }
    }

    /** A certificate recorded elsewhere than in the app (RegisterSource "1"), newer than the user's others. */
    private fun importedCertificate(owner: String): Store.Certificate {
        val store = server.store()
        synchronized(store) {
            return Store.Certificate().apply {
                id = store.newId(); accountId = store.account(owner).id; projectId = 2; stationId = 16; registerSource = "1"
                name = "志愿消防队员合格证"; number = "IMP$id"; holder = ""; phone = owner
                issueDate = "2023-03-01 09:00:00"; validUntil = "2026-03-01 09:00:00"
            }.also { store.certificates.add(it) }
        }
    }

    /** Opens the app's main screen and taps a Home entry (a second apart: the app ignores double taps). */
    private fun tapOnHome(id: Int) {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.settle()
        Thread.sleep(1100)
        Screen.find<View>(id)!!.performClick()
    }

    private fun myCertificates(): MyCertificateActivity {
        tapOnHome(R.id.tv_my_certificate)
        val screen = launchNext(MyCertificateActivity::class.java)
        Screen.idleUntil { (screen.findViewById<RecyclerView>(R.id.rv_my_certificate).adapter?.itemCount ?: 0) > 0 && Screen.find<View>(R.id.tv_Certificate_Preview) != null }
        return screen
    }

    @Test
    @Config(qualifiers = "h1000dp") // both cards on screen
    fun myCertificatesListWhatTheServerIssued() {
        val cert = certifiedUser("13700000101")
        val imported = importedCertificate("13700000101")
        val screen = myCertificates()
        val texts = Screen.allTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf(cert.number, cert.issueDate.substring(0, 10), imported.number)))
        assertTrue(texts.toString(), texts.any { it.startsWith("消防管理人员") })
        // only the certificate registered through the app has a history
        val rows = screen.findViewById<RecyclerView>(R.id.rv_my_certificate)
        fun historyShown(number: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_certificatenumber).text == number }.findViewById<View>(R.id.tv_Certificate_History).isShown
        assertTrue(historyShown(cert.number))
        assertFalse(historyShown(imported.number))
    }

    @Test
    fun previewLoadsTheCertificatePage() {
        val cert = certifiedUser("13700000102")
        myCertificates()
        Screen.find<View>(R.id.tv_Certificate_Preview)!!.performClick()
        val preview = launchNext(CertificatePreviewActivity::class.java)
        val url = shadowOf(preview.findViewById<WebView>(R.id.web_certificate_review)).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl()) && url.contains("certificateID=${cert.id}"))
        // the page is served without the login token
        val page = java.net.URL(url).readText()
        assertTrue(page, page.contains(cert.number) && page.contains(cert.name))
    }

    @Test
    fun savingThePreviewPutsItInTheGallery() {
        certifiedUser("13700000106")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")
        myCertificates()
        Screen.find<View>(R.id.tv_Certificate_Preview)!!.performClick()
        val preview = launchNext(CertificatePreviewActivity::class.java)
        // Robolectric's WebView has no engine: it never takes the frame its parent lays out. Give it the one a phone's would.
        val page = preview.findViewById<WebView>(R.id.web_certificate_review)
        ReflectionHelpers.setField(page, "mRight", 320)
        ReflectionHelpers.setField(page, "mBottom", 360)
        preview.findViewById<View>(R.id.tv_download).performClick()
        Screen.find<View>(R.id.tv_prompt_sure_permission)!!.performClick()
        Screen.settle()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val saved = shadowOf(preview.contentResolver).insertStatements
        assertTrue(saved.any { it.uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) })
    }

    @Test
    fun historyListsTheRegistrations() {
        val cert = certifiedUser("13700000103")
        val store = server.store()
        synchronized(store) {
            store.certRecords.add(Store.CertRecord().apply { id = store.newId(); certificateId = cert.id; unitId = 503; time = "2024-05-06 10:00:00" })
        }
        myCertificates()
        Screen.find<View>(R.id.tv_Certificate_History)!!.performClick()
        launchNext(MyCertificateDetailsActivity::class.java)
        Screen.idleUntil { Screen.find<TextView>(R.id.tv_certificate_UnitName) != null }
        val texts = Screen.allTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("青山市安泰宾馆", "91330100MA2B0003X2", "东海省青山市青峰区青峰大道6号", "2024-05-06")))
    }

    private fun registration(): CertificateRegistrationActivity {
        tapOnHome(R.id.tv_certificate_registration)
        return launchNext(CertificateRegistrationActivity::class.java).also { Screen.settle() }
    }

    /** Confirms the first certificate of the wheel (it opens once the list has loaded). */
    private fun chooseCertificate() {
        Screen.idleUntil {
            Screen.find<View>(R.id.tv_please_select_certificate)!!.performClick()
            Screen.find<View>(R.id.tv_sure_pop) != null
        }
        Screen.find<View>(R.id.tv_sure_pop)!!.performClick()
    }

    /** Picks the first city in its wheel, then the first of that city's units listed on the screen. */
    private fun chooseFirstUnitOfFirstCity(screen: CertificateRegistrationActivity) {
        screen.findViewById<View>(R.id.ll_city_select).performClick()
        Screen.idleUntil { (Screen.find<WheelView>(R.id.wv_duration)?.adapter?.itemsCount ?: 0) > 0 }
        Screen.find<View>(R.id.tv_sure_pop)!!.performClick()
        assertEquals("临江市", screen.findViewById<TextView>(R.id.tv_city_select).text.toString())
        val units = screen.findViewById<RecyclerView>(R.id.rv_certificate_registration)
        Screen.idleUntil { units.isShown && units.childCount == 2 }
        units.getChildAt(0).performClick()
        assertEquals("临江市示范商贸有限公司", screen.findViewById<TextView>(R.id.et_please_the_company_name).text.toString())
    }

    @Test
    fun registeringToAChosenUnitIsStoredAndShowsInTheHistory() {
        val cert = certifiedUser("13700000104")
        val screen = registration()
        chooseCertificate()
        assertTrue(screen.findViewById<TextView>(R.id.tv_please_select_certificate).text.startsWith("消防管理人员"))
        // choose the unit on the unit screen
        Screen.find<View>(R.id.et_please_the_company_name)!!.performClick()
        val pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val select = launchNext(SelectCompanyActivity::class.java)
        select.findViewById<EditText>(R.id.et_select_company_text).setText("江南")
        Screen.idleUntil { select.findViewById<RecyclerView>(R.id.rv_company).adapter!!.itemCount == 1 && Screen.find<View>(R.id.tv_social_company) != null }
        select.findViewById<RecyclerView>(R.id.rv_company).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(select.isFinishing)
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).resultIntent)
        assertEquals("临江市江南实验学校", screen.findViewById<TextView>(R.id.et_please_the_company_name).text.toString())

        screen.findViewById<View>(R.id.tv_confirm_accuracy_add_immediately).performClick()
        Screen.idleUntil { screen.isFinishing }
        synchronized(server.store()) {
            assertTrue(server.store().certRecords.any { it.certificateId == cert.id && it.unitId == 502 })
        }
        // the app goes on to my certificates, whose history now holds the unit
        launchNext(MyCertificateActivity::class.java)
        Screen.idleUntil { Screen.find<View>(R.id.tv_Certificate_History) != null }
        Screen.find<View>(R.id.tv_Certificate_History)!!.performClick()
        launchNext(MyCertificateDetailsActivity::class.java)
        Screen.idleUntil { Screen.find<TextView>(R.id.tv_certificate_UnitName) != null }
        assertEquals("临江市江南实验学校", Screen.find<TextView>(R.id.tv_certificate_UnitName)!!.text.toString())
    }

    @Test
    fun theWheelLeavesOutImportedCertificatesAndRegistersTheOneShown() {
        val cert = certifiedUser("13700000108")
        val imported = importedCertificate("13700000108")
        val screen = registration()
        chooseCertificate()
        chooseFirstUnitOfFirstCity(screen)
        screen.findViewById<View>(R.id.tv_confirm_accuracy_add_immediately).performClick()
        Screen.idleUntil { screen.isFinishing }
        synchronized(server.store()) {
            assertEquals(listOf(cert.id), server.store().certRecords.filter { it.certificateId in setOf(cert.id, imported.id) }.map { it.certificateId })
        }
    }

    @Test
    fun confirmingWithoutACertificateIsRefused() {
        val cert = certifiedUser("13700000105")
        val screen = registration()
        screen.findViewById<View>(R.id.tv_confirm_accuracy_add_immediately).performClick()
        Screen.settle()
        assertEquals("请选择需要添加的证书", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        synchronized(server.store()) { assertTrue(server.store().certRecords.none { it.certificateId == cert.id }) }
    }
}
