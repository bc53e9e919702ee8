package com.sollevex.exam.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.luck.picture.lib.utils.DoubleUtils
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import host.Screen
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Steps the enrolment and learning tests share: the user's taps, and the pictures the phone's gallery hands back. */
object Steps {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the app's main screen for a signed-in user and waits until the account is loaded. */
    fun startApp(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idleUntil { KVUtil.getString(Constants.USER_NAME) != null }
        return main
    }

    /** Taps the centre button (报名/学习) and waits until the app asks for the next screen. */
    fun tapCentre(expected: Class<out Activity>) {
        Screen.find<View>(R.id.btn_examination)!!.performClick()
        awaitStart(expected)
    }

    /** Waits until the app asks for [expected] (after a network answer). */
    fun awaitStart(expected: Class<out Activity>) =
        Screen.idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == expected.name }

    fun type(id: Int, text: String) = Screen.find<EditText>(id)!!.setText(text)

    /** Opens a wheel picker with a tap and confirms the item at [index]. */
    fun pick(id: Int, index: Int) {
        Screen.find<View>(id)!!.performClick()
        Screen.idleUntil { Screen.find<WheelView>(R.id.wv_duration) != null }
        Screen.find<WheelView>(R.id.wv_duration)!!.currentItem = index
        Screen.find<View>(R.id.tv_sure_pop)!!.performClick()
        Screen.settle()
    }

    fun jpeg(name: String, width: Int = 60, height: Int = 80): File = File(app.cacheDir, name).also { file ->
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * From a tap on [photoView]: accepts the permission notice, picks the album, and answers the
     * system gallery with [file] as the phone would; waits until the upload is confirmed.
     */
    fun photoFromGallery(screen: Activity, photoView: Int, file: File) {
        shadowOf(app).grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        )
        Screen.find<View>(photoView)!!.performClick()
        Screen.find<View>(R.id.tv_prompt_sure_permission)!!.performClick()
        Screen.settle()
        // The picker drops a tap within 600 ms of its last one by the boot clock, which the host restarts for each
        // test while the picker keeps its last tap process-wide: tap afresh, and leave it as a fresh process has it.
        val lastTap = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
        lastTap.setLong(null, 0)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        Screen.find<View>(R.id.tv_album)!!.performClick()
        lastTap.setLong(null, 0)
        Screen.settle()
        val gallery = shadowOf(app).nextStartedActivity!!
        ShadowToast.reset()
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.parse(file.path)))
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() == "图片上传成功" }
    }

    /** Taps the unit row, searches [keyword] on the unit picker and takes the first unit found. */
    fun chooseUnit(screen: Activity, unitRow: Int, keyword: String) {
        Screen.find<View>(unitRow)!!.performClick()
        val intent = shadowOf(app).nextStartedActivity!!
        val picker = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        Screen.find<EditText>(R.id.et_select_company_text)!!.setText(keyword)
        val list = picker.findViewById<RecyclerView>(R.id.rv_company)
        Screen.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(screen).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Screen.settle()
    }
}
