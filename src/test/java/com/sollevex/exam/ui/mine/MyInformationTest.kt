package com.sollevex.exam.ui.mine

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.ui.MainActivity
import host.Screen
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyInformationTest : AppTest() {

    /** A signed-in user whose identity the server holds, as real-name verification leaves it. */
    private fun signInWithIdentity(phone: String, cardNo: String, unitId: Int) {
        signIn(phone)
        call("StudentExaminee/AddStudentExamineeIdentity", """{"Name":"张三","Gender":"1","CardNo":"$cardNo","SocialUnitID":$unitId}""")
    }

    /** Starts the app on the Mine tab, waits for the profile, and taps the avatar. */
    private fun openMyInformation(): MyInformationActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.find<View>(R.id.btn_mine)!!.performClick()
        Screen.idleUntil { KVUtil.getString("user_key") != null }
        Thread.sleep(Constants.MIN_CLICK_DELAY_TIME + 50L) // the Mine rows ignore a second tap within a second
        Screen.find<View>(R.id.iv_mine_image)!!.performClick()
        return launchNext(MyInformationActivity::class.java).also { Screen.settle() }
    }

    private fun openPerfect(): MyInformationPerfectActivity {
        openMyInformation()
        Screen.find<View>(R.id.tv_supplement_improve)!!.performClick()
        return launchNext(MyInformationPerfectActivity::class.java).also { Screen.settle() }
    }

    private fun text(id: Int) = Screen.find<TextView>(id)!!.text.toString()

    @Test
    fun myInformationShowsTheStoredProfile() {
        signInWithIdentity("13800000351", "110105199003070017", 501)
        openMyInformation()

        val unit = server.store().unit(501)
        assertEquals("13800000351", text(R.id.tv_infor_mation_phone))
        assertEquals("张三", text(R.id.tv_infor_mation_name))
        assertEquals("男", text(R.id.tv_infor_mation_gender))
        assertEquals("110105199003070017", text(R.id.tv_infor_mation_card_nubmer))
        assertEquals(unit.name, text(R.id.tv_infor_mation_Unit_Name))
        assertEquals(unit.address, text(R.id.tv_infor_mation_address))
    }

    @Test
    fun withoutAUnitTheUnitWhereThePhoneIsStaffIsShown() {
        signInWithIdentity("13900000004", "110105199003070033", 0) // listed as staff of unit 501
        openMyInformation()
        Screen.idleUntil { text(R.id.tv_infor_mation_Unit_Name).isNotEmpty() }

        assertEquals(server.store().unit(501).name, text(R.id.tv_infor_mation_Unit_Name))
        assertEquals(server.store().unit(501).address, text(R.id.tv_infor_mation_address))
    }

    @Test
    fun perfectingWithAPhotoAndAUnitIsSavedByTheServer() {
        val phone = "13800000361"
        signInWithIdentity(phone, "110105199003070025", 0)
        val perfect = openPerfect()
        Screen.idleUntil { Screen.find<View>(R.id.tv_image_change) != null }

        // photo: the permission notice, the album, then the system picker hands back a JPEG
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        Screen.find<View>(R.id.tv_image_change)!!.performClick()
        Screen.find<View>(R.id.tv_prompt_sure_permission)!!.performClick()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the picker ignores taps in the phone's first 600 ms
        Screen.find<View>(R.id.tv_album)!!.performClick()
        Screen.settle()
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(perfect, jpeg().path)))
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() == "图片上传成功" }

        // unit: picked on the unit search screen
        val unit = server.store().unit(502)
        Screen.find<View>(R.id.ll_information_Unit_Name_perfect)!!.performClick()
        val select = launchNext(SelectCompanyActivity::class.java)
        Screen.find<EditText>(R.id.et_select_company_text)!!.setText(unit.name)
        Screen.idleUntil { rowWith(unit.name) != null }
        rowWith(unit.name)!!.performClick()
        shadowOf(perfect).receiveResult(Intent(perfect, SelectCompanyActivity::class.java), shadowOf(select).resultCode, shadowOf(select).resultIntent)
        Screen.settle()

        Screen.find<View>(R.id.tv_information_commit)!!.performClick()
        Screen.idleUntil { perfect.isFinishing }
        val identity = server.store().identityOf(server.store().account(phone).id)
        assertEquals(502, identity.socialUnitId)
        assertTrue(identity.headPhotoUrl, identity.headPhotoUrl.contains("/files/"))
        assertEquals(identity.headPhotoUrl, KVUtil.getString("user_headphotourl"))
        assertEquals(unit.name, KVUtil.getString("user_UnitName"))
    }

    @Test
    fun aProfileWithoutAPhotoIsRefusedWithTheScreensMessage() {
        signInWithIdentity("13800000371", "110105199003070041", 501)
        val perfect = openPerfect()
        Screen.idleUntil { Screen.find<View>(R.id.tv_image_change) != null }

        Screen.find<View>(R.id.tv_information_commit)!!.performClick()
        Screen.settle()

        assertEquals("请上传证件照", ShadowToast.getTextOfLatestToast())
        assertFalse(perfect.isFinishing)
    }

    @Test
    fun onceTheEnrolmentIsConfirmedPhotoAndUnitAreLocked() {
        signInWithIdentity("13800000381", "440301198512120059", 501)
        val enrolId = call("StudentExaminee/AddExamEnrollInfo", """{"StationID":13,"TradeID":0,"IsExemptTrain":"0"}""").get("Response")
        call("StudentExaminee/PassVerificationExamEnrollInfo", """{"ExamEnrollInfoID":$enrolId}""")
        openPerfect()
        val commit = Screen.find<View>(R.id.tv_information_commit)!!
        Screen.idleUntil { !commit.isEnabled }

        assertNull(Screen.find<View>(R.id.tv_image_change))
        assertNull(Screen.find<View>(R.id.tv_unit_name_change))
    }

    /** The row of the unit search list that shows this text. */
    private fun rowWith(text: String): View? {
        val list = Screen.find<RecyclerView>(R.id.rv_company) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in Screen.texts(it) }
    }

    /** A small JPEG in the app's cache, as a gallery pick would give. */
    private fun jpeg(): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
