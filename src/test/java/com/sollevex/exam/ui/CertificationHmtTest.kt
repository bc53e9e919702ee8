package com.sollevex.exam.ui

import android.view.View
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.ui.mine.CertificationInformationActivity
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CertificationHmtTest : AppTest() {
    @Test
    fun anApplicantSubmitsDocumentsAndSeesTheReviewState() {
        signIn("13800061001")
        Steps.startApp()
        Steps.tapCentre(CertificationInformationActivity::class.java)
        launchNext(CertificationInformationActivity::class.java)
        Screen.find<View>(R.id.tv_certification_hmt)!!.performClick()
        val screen = launchNext(CertificationHmtActivity::class.java)
        Steps.pick(R.id.rl_certification_document_type, 0)  // 港澳居民来往内地通行证
        Steps.type(R.id.et_certification_name_hmt, "陈大文")
        Steps.pick(R.id.rl_certification_gender_hmt, 0)
        Steps.type(R.id.et_certification_idcard_hmt, "H12345678")
        Steps.pick(R.id.tv_certification_post_hmt, 5)       // 社区（村）消防工作负责人: no industry
        Steps.chooseUnit(screen, R.id.tv_certification_address_hmt, "示范")
        Steps.photoFromGallery(screen, R.id.iv_id_photo, Steps.jpeg("card.jpg"))
        Steps.photoFromGallery(screen, R.id.iv_handheld_id_photo, Steps.jpeg("handheld.jpg"))
        Steps.photoFromGallery(screen, R.id.iv_certification_photo_hmt, Steps.jpeg("head.jpg"))
        Screen.find<View>(R.id.tv_submit_save_information)!!.performClick()
        Screen.idleUntil { Screen.allTexts().any { it.contains("您已提交报名信息，请等待人工审核") } }
        Screen.find<View>(R.id.tv_prompt_sure)!!.performClick()
        assertTrue(screen.isFinishing)

        val account = server.store().account("13800061001")
        val record = server.store().approveOf(account.id)
        assertEquals(listOf("0", "陈大文", "H12345678", "13"), listOf(record.reviewStatus, record.name, record.cardNo, "${record.stationId}"))
        assertEquals(1, record.idType)
        assertTrue(record.cardPhotoUrl.isNotEmpty() && record.cardAndHeadPhotoUrl.isNotEmpty() && record.headPhotoUrl.isNotEmpty())
        assertNull(server.store().currentEnrolment(account.id))

        // Back on the main screen, the centre button shows the pending review.
        Steps.tapCentre(CertificationHmtActivity::class.java)
        val review = launchNext(CertificationHmtActivity::class.java)
        Screen.idleUntil { Screen.allTexts().any { it.contains("系统一般在24小时内会给出审核结果") } }
        assertFalse(review.findViewById<View>(R.id.tv_submit_save_information).isShown)

        // Once approved, the centre button leads on to choosing a training agency.
        server.store().setReviewStatus("13800061001", "1", "")
        Steps.tapCentre(com.sollevex.exam.ui.mine.GoStudyActivity::class.java)
    }

    @Test
    fun aRejectedApplicantCorrectsAndResubmits() {
        signIn("13800061002")
        call("StudentExaminee/addExamEnrollForUncontinental",
            """{"Name":"林小美","Gender":"0","Idtype":"2","CardNo":"T98765432","StationID":"13","TradeID":"","IsExemptTrain":"0",
               "SocialUnitID":"502","HeadPhotoUrl":"h","CardPhotoUrl":"c","CardAndHeadPhotoUrl":"ch"}""")
        server.store().setReviewStatus("13800061002", "2", "手持证件照片不清晰，请重新上传")
        Steps.startApp()
        Steps.tapCentre(CertificationHmtActivity::class.java)
        val screen = launchNext(CertificationHmtActivity::class.java)
        Screen.idleUntil { Screen.allTexts().contains("手持证件照片不清晰，请重新上传") }
        Screen.find<View>(R.id.tv_go_edit)!!.performClick()
        Steps.photoFromGallery(screen, R.id.tv_handheld_id_photo, Steps.jpeg("handheld.jpg"))
        Screen.find<View>(R.id.tv_submit_save_information)!!.performClick()
        Screen.idleUntil { Screen.allTexts().any { it.contains("您已提交报名信息，请等待人工审核") } }

        val record = server.store().approveOf(server.store().account("13800061002").id)
        assertEquals("0", record.reviewStatus)
        assertNotEquals("ch", record.cardAndHeadPhotoUrl)
        assertEquals(listOf("林小美", "T98765432", "c"), listOf(record.name, record.cardNo, record.cardPhotoUrl))
        assertFalse(screen.findViewById<View>(R.id.tv_submit_save_information).isShown)
    }
}
