package com.sollevex.exam

import android.app.Activity
import android.content.Intent
import com.sollevex.exam.common.DomainSwitchInterceptor
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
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
        // the double-tap guard keeps its last tap in a process-wide object: a new test taps afresh
        com.sollevex.exam.utils.AppUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
            .setLong(com.sollevex.exam.utils.AppUtils, 0L)
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * Arranges a signed-in user as the login screen leaves one: an account on the server (created
     * when missing) and its token, expiry and phone in the app's store.
     */
    fun signIn(phone: String, password: String = "abc12345") {
        if (server.store().account(phone) == null) server.store().addAccount(phone, password)
        val url = java.net.URL("${server.baseUrl()}login/StudentJwtToken?account=$phone&password=$password&loginType=0")
        val reply = com.google.gson.JsonParser.parseString(url.readText()).asJsonObject
        val code = reply.getAsJsonObject("Response")
        KVUtil.put(Constants.USER_TOKEN, code.get("Token").asString)
        KVUtil.put(Constants.USER_EXPIRESIN, (System.currentTimeMillis() + code.get("ExpiresIn").asLong * 1000).toString())
        KVUtil.put(Constants.USER_PHONE, phone)
    }

    /** Calls an endpoint as the signed-in user (POST with a JSON body, else GET); fails unless the server accepts. */
    fun call(path: String, body: String? = null): com.google.gson.JsonObject {
        val http = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        http.setRequestProperty("Authorization", "Bearer " + KVUtil.getString(Constants.USER_TOKEN))
        if (body != null) {
            http.requestMethod = "POST"
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            http.outputStream.use { it.write(body.toByteArray()) }
        }
        val reply = com.google.gson.JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        check(reply.get("Success").asBoolean) { "$path: $reply" }
        return reply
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
