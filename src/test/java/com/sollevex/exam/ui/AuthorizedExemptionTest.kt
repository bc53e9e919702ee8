package com.sollevex.exam.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.ui.camera.TextureCameraCopyActivity
import com.sollevex.exam.ui.mine.UnitPeople.idNumber
import com.sollevex.exam.ui.mine.UnitPeople.signInWithIdentity
import host.Screen
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AuthorizedExemptionTest.CameraShot::class])
class AuthorizedExemptionTest : AppTest() {

    /** The back camera, a device: it "takes" the picture a test put in front of it and reports it saved. */
    @Implements(ImageCapture::class)
    class CameraShot {
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
            options.file!!.writeBytes(inFront!!)
            executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(options.file))) }
        }

        companion object {
            var inFront: ByteArray? = null
        }
    }

    /** An ID card as the server's card reader reads it: a QR code of its fields, photographed as a JPEG. */
    private fun idCard(name: String, number: String): ByteArray {
        val text = """{"name":"$name","id_card_number":"$number","gender":"男"}"""
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 480, 480, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val bitmap = Bitmap.createBitmap(m.width, m.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until m.width) for (y in 0 until m.height) bitmap.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
    }

    /** The manager [phone] of unit 501 taps Home's authorise entry and photographs [picture] on the scanning screen, or picks it from the album. */
    private fun scanAsManager(phone: String, seq: Int, picture: ByteArray, fromAlbum: Boolean = false): TextureCameraCopyActivity {
        signInWithIdentity(phone, "高远", idNumber(seq), 501)
        server.store().makeUnitManager(phone, 501)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.idleUntil { Screen.find<View>(R.id.tv_authorized_exemption_training_exams) != null }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.addExternalDir(File(app.cacheDir, "sdcard").path) // the phone's shared storage, where photos go
        shadowOf(app).clearNextStartedActivities()
        Screen.find<View>(R.id.tv_authorized_exemption_training_exams)!!.performClick()
        Screen.settle()
        val scanner = launchNext(TextureCameraCopyActivity::class.java)
        Screen.idleUntil { ProcessCameraProvider.getInstance(scanner).isDone } // the camera is up
        Screen.settle()
        if (fromAlbum) {
            val photo = Uri.parse("content://media/external/images/media/1")
            shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(picture))
            scanner.findViewById<View>(R.id.picture_iv).performClick()
            val pick = shadowOf(scanner).nextStartedActivityForResult.intent
            shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        } else {
            CameraShot.inFront = picture
            scanner.findViewById<View>(R.id.take_picture_iv).performClick()
        }
        Screen.idleUntil { scanner.isFinishing }
        return scanner
    }

    @Test
    fun aManagerAuthorisesAnExemptExamForAScannedIdNumber() {
        val card = idNumber(201)
        signInWithIdentity("13800009201", "林青", card, 501)
        call("StudentExaminee/AddExamEnrollInfo", """{"StationID":18,"TradeID":101,"IsExemptTrain":"0"}""")
        val manager = "13800009202"
        scanAsManager(manager, 202, idCard("林青", card))
        val confirm = launchNext(AuthorizedExemptionActivity::class.java)
        fun shown(id: Int) = confirm.findViewById<TextView>(id).text.toString()
        Screen.idleUntil { shown(R.id.tv_certification_name) == "林青" }
        assertEquals(card, shown(R.id.tv_certification_idcard))
        assertEquals("消防管理人员", shown(R.id.tv_stationname))
        confirm.findViewById<View>(R.id.tv_confirm_authorization).performClick()
        Screen.idleUntil { confirm.isFinishing }

        val person = server.store().account("13800009201")
        assertEquals(1, server.store().currentEnrolment(person.id).exemptTrain)
        assertEquals(server.store().account(manager).id, server.store().exemptAuths.single { it.idNumber == card }.byAccountId)
    }

    @Test
    fun aPersonNotYetEnrolledIsAuthorisedAhead() {
        val card = idNumber(211)
        scanAsManager("13800009212", 212, idCard("陆远", card))
        val confirm = launchNext(AuthorizedExemptionActivity::class.java)
        val message = confirm.findViewById<TextView>(R.id.tv_message_authorized)
        Screen.idleUntil { message.isShown }
        assertEquals("陆远（$card）没有报考信息，请完善报考信息并尽快参加培训效果检验！", message.text.toString())
        val button = confirm.findViewById<TextView>(R.id.tv_confirm_authorization)
        assertEquals("继续授权", button.text.toString())
        button.performClick()
        Screen.idleUntil { confirm.isFinishing }

        val auth = server.store().exemptAuths.single { it.idNumber == card }
        assertEquals(listOf(0, 501), listOf(auth.enrollId, auth.unitId))
    }

    @Test
    fun aCardPickedFromTheAlbumIsReadLikeAPhoto() {
        val card = idNumber(231)
        scanAsManager("13800009232", 232, idCard("宋远", card), fromAlbum = true)
        val confirm = launchNext(AuthorizedExemptionActivity::class.java)
        assertEquals(listOf("宋远", card), listOf(confirm.intent.getStringExtra("name"), confirm.intent.getStringExtra("id_card_number")))
    }

    @Test
    fun aPictureWithoutACardIsNotRead() {
        val blank = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        scanAsManager("13800009222", 222, ByteArrayOutputStream().also { blank.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())

        assertEquals("未识别到图片数据", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
