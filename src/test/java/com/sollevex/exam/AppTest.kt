package com.sollevex.exam

import android.app.Activity
import android.content.Intent
import com.sollevex.exam.common.DomainSwitchInterceptor
import examserver.ExamServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Every test runs the app against the replacement server, started once per test class on a free
 * loopback port; a fresh App (and Koin) per test.
 */
abstract class AppTest {
    @Before
    fun pointAppAtServer() {
        DomainSwitchInterceptor.baseUrl = server.baseUrl()
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /** The activity the app asked to start last, launched as the phone would. */
    fun <T : Activity> launchNext(expected: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity was started; expected ${expected.simpleName}")
        org.junit.Assert.assertEquals(expected.name, intent.component?.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    companion object {
        lateinit var server: ExamServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ExamServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
