package com.sollevex.exam.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.sollevex.exam.AppTest
import com.sollevex.exam.R
import com.sollevex.exam.login.LoginActivity
import com.sollevex.exam.ui.home.bean.Banner
import com.zhpan.bannerview.BannerViewPager
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {
    /** The main screen as the app opens it, with the Home tab's banners and articles loaded. */
    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idleUntil { (Screen.find<RecyclerView>(R.id.bottom_view)?.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    private fun banners() = Screen.find<BannerViewPager<*>>(R.id.top_view)!!

    /** Taps a view as a user would: one tap, past the app's double-tap guard. */
    private fun tap(view: View) {
        Thread.sleep(1100)
        view.performClick()
        Screen.settle()
    }

    /** Taps the banner page showing [position]. */
    private fun tapBanner(position: Int) {
        val pages = (banners().getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        pages.scrollToPosition(position)
        Screen.settle()
        tap(pages.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun guestStartReachesHomeWithBannersAndArticles() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screen.settle()
        Screen.find<TextView>(R.id.tv_ok)!!.performClick()
        assertTrue(splash.isFinishing)
        launchNext(MainActivity::class.java)
        Screen.idleUntil { Screen.allTexts().contains("冬季防火安全提示") }

        assertEquals(listOf("系统介绍", "报名指南", "诚信考试承诺"), banners().data.map { (it as Banner).title })
        val texts = Screen.allTexts()
        assertTrue(texts.containsAll(listOf("消防安全培训考试报名须知", "单位消防安全管理人员职责解读", "天干物燥，谨防火灾")))
        // the top article first, the others newest first; regulations (type 0) are not listed
        assertTrue(texts.indexOf("消防安全培训考试报名须知") < texts.indexOf("冬季防火安全提示"))
        assertTrue(texts.none { it.contains("消防法") })
        // the first banner's picture, loaded from the server in place of the layout's placeholder
        Screen.idleUntil(30_000) {
            Screen.find<ImageView>(R.id.image_banner)?.drawable.let { it is BitmapDrawable && shadowOf(it).createdFromResId != R.mipmap.icon_placeholder }
        }
    }

    @Test
    fun systemIntroductionBannerOpensTheAboutTabAndOthersTheirPage() {
        startMain()
        tapBanner(0)
        assertTrue(Screen.find<RadioButton>(R.id.btn_about)!!.isChecked)
        assertNotNull(Screen.find<View>(R.id.tv_Training_system))

        Screen.find<RadioButton>(R.id.btn_home)!!.performClick()
        Screen.idleUntil { (Screen.find<RecyclerView>(R.id.bottom_view)?.adapter?.itemCount ?: 0) > 0 }
        tapBanner(1)
        val web = launchNext(WebActivity::class.java)
        assertEquals("${server.baseUrl().substringBefore("/kaoshi")}/pages/guide", shadowOf(web.web).lastLoadedUrl)
    }

    @Test
    fun aboutTabOpensTheIntroductionVideo() {
        startMain()
        Screen.find<RadioButton>(R.id.btn_about)!!.performClick()
        Screen.settle()
        Screen.find<TextView>(R.id.tv_Training_system)!!.performClick()
        val about = launchNext(AboutActivity::class.java)
        assertTrue(shadowOf(about.findViewById<VideoView>(R.id.videoView)).videoURIString.endsWith(".mp4"))
        about.findViewById<View>(R.id.iv_video).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun mineTabOpensAndShowsTheAgreement() {
        startMain()
        Screen.find<RadioButton>(R.id.btn_mine)!!.performClick()
        Screen.settle()
        assertTrue(Screen.allTexts().contains("登录/注册"))
        tap(Screen.find<View>(R.id.rl_user_agreement)!!)
        val web = launchNext(WebActivity::class.java)
        assertEquals("社会消防安全教育培训管理系统用户协议", web.findViewById<TextView>(R.id.tv_title_name).text.toString())
        assertTrue(shadowOf(web.web).lastLoadedUrl.endsWith("#/z"))
    }

    @Test
    fun guestExamNoticeAsksForLogin() {
        startMain()
        Screen.find<RadioButton>(R.id.btn_mine)!!.performClick()
        Screen.settle()
        tap(Screen.find<View>(R.id.rl_exam_notice)!!)
        launchNext(LoginActivity::class.java)
    }
}
