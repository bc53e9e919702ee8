package com.sollevex.exam.ui.mine

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.ui.Steps
import com.sollevex.exam.ui.camera.CameraBackHelper
import com.sollevex.exam.ui.camera.TextureCameraCopyActivity
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class CertificationInformationTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun newUserEnrolsWithPhotoAndUnitAndIsConfirmed() {
        val screen = openEnrolment("13800060001")
        fillForm("110105199003070017")
        Steps.photoFromGallery(screen, R.id.iv_certification_photo, Steps.jpeg("photo.jpg"))
        Steps.chooseUnit(screen, R.id.tv_certification_address, "示范")
        Screen.find<View>(R.id.tv_submit_save_information)!!.performClick()
        Screen.idleUntil { Screen.allTexts().any { it.contains("请考生进行人脸识别") } }
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        Screen.idleUntil { Screen.allTexts().any { it.contains("身份已确认，恭喜您报名成功！") } }
        Screen.find<View>(R.id.tv_prompt_sure)!!.performClick()
        val study = launchNext(GoStudyActivity::class.java)
        assertEquals("医院", study.findViewById<TextView>(R.id.tv_study_industry).text.toString())

        val account = server.store().account("13800060001")
        val identity = server.store().identityOf(account.id)
        assertEquals("王小明", identity.name)
        assertEquals(1, identity.gender)
        assertEquals(501, identity.socialUnitId)
        assertTrue(server.store().uploads.containsKey(identity.headPhotoUrl.substringAfterLast('/')))
        val enrolment = server.store().currentEnrolment(account.id)
        assertEquals(listOf(identity.id, 18, 104), listOf(enrolment.identityId, enrolment.stationId, enrolment.tradeId))
        assertTrue(enrolment.verified)
    }

    @Test
    fun anEnrolmentLeftBeforeTheFaceStepIsConfirmedOnReturn() {
        signIn("13800060005")
        call("StudentExaminee/AddStudentExamineeIdentity",
            """{"Name":"周一","Gender":"1","CardNo":"110105199003070033","HeadPhotoUrl":"","IsVerification":"true","SocialUnitID":"501"}""")
        call("StudentExaminee/AddExamEnrollInfo", """{"StationID":"13","TradeID":"","IsExemptTrain":"0"}""")
        openEnrolment(null)
        Screen.idleUntil { Screen.allTexts().contains("报名信息提交成功，请考生进行人脸识别，确认身份") }
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        Screen.idleUntil { Screen.allTexts().any { it.contains("身份已确认，恭喜您报名成功！") } }
        assertTrue(server.store().currentEnrolment(server.store().account("13800060005").id).verified)
        assertFalse(Screen.allTexts().contains("报名信息提交成功，请考生进行人脸识别，确认身份"))
    }

    @Test
    fun aUserWithARealNameEnrolsForTheTrainingEffectCheck() {
        signIn("13800060006")
        call("StudentExaminee/AddStudentExamineeIdentity",
            """{"Name":"吴二","Gender":"0","CardNo":"110105199003070041","HeadPhotoUrl":"http://127.0.0.1:${server.port()}/files/agency301.png","IsVerification":"true","SocialUnitID":"502"}""")
        Steps.startApp()
        Screen.idleUntil { KVUtil.getString(Constants.USER_CARDNO) != null }
        Steps.tapCentre(CertificationInformationActivity::class.java)
        launchNext(CertificationInformationActivity::class.java)
        assertEquals(listOf("吴二", "女", "临江市江南实验学校"), listOf(R.id.et_certification_name, R.id.tv_certification_select_gender, R.id.tv_certification_address)
            .map { Screen.find<TextView>(it)!!.text.toString() })
        Steps.pick(R.id.tv_certification_post, 5)            // 社区（村）消防工作负责人: no industry
        Screen.find<View>(R.id.cb_box_certification)!!.performClick()
        Screen.idleUntil { Screen.allTexts().any { it.startsWith("申请培训效果检验，无需报名培训机构受训；申请后30天内") } }
        Screen.find<View>(R.id.tv_warning_sure_box)!!.performClick()
        Screen.find<View>(R.id.tv_submit_save_information)!!.performClick()
        Screen.idleUntil { Screen.allTexts().any { it.contains("请考生进行人脸识别") } }
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        Screen.idleUntil { Screen.find<TextView>(R.id.tv_prompt_sure)?.text == "回首页" }

        val enrolment = server.store().currentEnrolment(server.store().account("13800060006").id)
        assertEquals(listOf(13, 1), listOf(enrolment.stationId, enrolment.exemptTrain))
        assertTrue(enrolment.verified)
    }

    @Test
    fun aPreRegisteredExamineeConfirmsWithUnitAndUpdatesTheArchive() {
        signIn("13800060008")
        call("StudentExaminee/AddStudentExamineeIdentity",
            """{"Name":"郑三","Gender":"1","CardNo":"440301198512120059","HeadPhotoUrl":"http://127.0.0.1:${server.port()}/files/agency301.png","IsVerification":"true"}""")
        call("StudentExaminee/AddExamEnrollInfo", """{"StationID":"18","TradeID":"104","IsExemptTrain":"0"}""")
        val account = server.store().account("13800060008")
        server.store().identityOf(account.id).status = 1   // imported by the exam centre
        Steps.startApp()
        Screen.idleUntil { KVUtil.getString("user_status") == "1" }
        Steps.tapCentre(CertificationInformationActivity::class.java)
        val screen = launchNext(CertificationInformationActivity::class.java)
        Steps.chooseUnit(screen, R.id.tv_certification_address, "恒信")
        Screen.find<View>(R.id.tv_submit_save_information)!!.performClick()
        Screen.find<View>(R.id.tv_window_sure)!!.performClick()
        Screen.idleUntil { Screen.allTexts().any { it.contains("身份已确认，恭喜您报名成功！") } }
        Screen.idleUntil { server.store().archives.containsKey("440301198512120059") }

        assertTrue(server.store().currentEnrolment(account.id).verified)
        assertEquals(504, server.store().identityOf(account.id).socialUnitId)
        val archive = server.store().archives["440301198512120059"]!!
        assertEquals(listOf("504", "白沙市恒信制造有限公司", "GW18", "HY04"), listOf("SocialUnitID", "UnitName", "StationCode", "TradeCode").map { "${archive[it]}" })
    }

    @Test
    fun aStaffMembersUnitComesFromTheirPhoneNumber() {
        openEnrolment("13900000003")
        Screen.idleUntil { Screen.find<TextView>(R.id.tv_certification_address)!!.text.toString() == "临江市示范商贸有限公司" }
        assertEquals("东海省临江市江北区滨江路88号", Screen.find<TextView>(R.id.tv_certification_detailed_address)!!.text.toString())
    }

    @Test
    fun submittingWithoutAPhotoIsRefused() {
        openEnrolment("13800060002")
        fillForm("110105199003070025")
        Screen.find<View>(R.id.tv_submit_save_information)!!.performClick()
        Screen.settle()
        assertEquals("请上传证件照", ShadowToast.getTextOfLatestToast())
        assertNull(server.store().identityOf(server.store().account("13800060002").id))
    }

    @Test
    fun aWrongIdNumberIsRefusedWithTheServersMessage() {
        val screen = openEnrolment("13800060003")
        fillForm("110105199003070018")
        Steps.photoFromGallery(screen, R.id.iv_certification_photo, Steps.jpeg("photo.jpg"))
        Screen.find<View>(R.id.tv_submit_save_information)!!.performClick()
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() == "身份证号码格式不正确" }
        assertTrue(Screen.find<View>(R.id.tv_submit_save_information)!!.isEnabled)
        assertNull(server.store().currentEnrolment(server.store().account("13800060003").id))
    }

    @Test
    fun aCardPictureFillsNameNumberAndGender() {
        val screen = openEnrolment("13800060004")
        val camera = openCamera()
        // The card as the back camera would save it: a QR code carrying the card's fields.
        val picture = File(app.cacheDir, "card.jpg")
        val bits = QRCodeWriter().encode("李华|110105199003070025", BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (bits.get(x, y)) 0 else 0xffffff)
        ImageIO.write(image, "jpg", picture)
        takePicture(picture)
        Screen.idleUntil { camera.isFinishing }
        shadowOf(screen).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        Screen.settle()

        assertEquals("李华", Screen.find<EditText>(R.id.et_certification_name)!!.text.toString())
        assertEquals("110105199003070025", Screen.find<EditText>(R.id.et_certification_idcard)!!.text.toString())
        assertEquals("女", Screen.find<TextView>(R.id.tv_certification_select_gender)!!.text.toString())
    }

    @Test
    fun aPictureWithoutACardIsNotRecognised() {
        val screen = openEnrolment("13800060007")
        val camera = openCamera()
        takePicture(Steps.jpeg("wall.jpg"))
        Screen.idleUntil { camera.isFinishing }
        assertEquals("未识别到图片数据", ShadowToast.getTextOfLatestToast())
        assertEquals("", screen.findViewById<EditText>(R.id.et_certification_name).text.toString())
    }

    /** Signs in, starts the app and taps the centre enrol button, as a new user does. */
    private fun openEnrolment(phone: String?): CertificationInformationActivity {
        phone?.let { signIn(it) }
        Steps.startApp()
        Steps.tapCentre(CertificationInformationActivity::class.java)
        return launchNext(CertificationInformationActivity::class.java).also { Screen.settle() }
    }

    /** "扫描身份证" on the form: the permission notice, then the camera screen. */
    private fun openCamera(): TextureCameraCopyActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        Screen.find<View>(R.id.ll_certification_idCard)!!.performClick()
        Screen.find<View>(R.id.tv_prompt_sure_permission)!!.performClick()
        Screen.settle()
        return launchNext(TextureCameraCopyActivity::class.java)
    }

    /** Hands the camera screen's helper [picture] as the capture it compressed (the host gives CameraX no camera frame). */
    private fun takePicture(picture: File) {
        val helper = TextureCameraCopyActivity::class.java.getDeclaredField("cameraHelper").apply { isAccessible = true }.get(null) as CameraBackHelper
        helper.mfile = picture
        helper.uploadPhoto(picture)
    }

    /** Name, gender 男, the ID number, post 消防管理人员 and industry 医院. */
    private fun fillForm(idNumber: String) {
        Steps.type(R.id.et_certification_name, "王小明")
        Steps.pick(R.id.rl_certification_gender, 0)
        Steps.type(R.id.et_certification_idcard, idNumber)
        Steps.pick(R.id.tv_certification_post, 0)
        Steps.pick(R.id.tv_certification_industry, 3)
    }
}
