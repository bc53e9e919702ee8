package com.sollevex.exam.exam

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollevex.exam.AppTest
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import java.net.HttpURLConnection
import java.net.URL

/** The exam tests' common arrangement: a signed-in examinee enrolled through the server's own endpoints. */
abstract class ExamAppTest : AppTest() {
    /**
     * Signs in [phone] with an identity ([idNumber]) and a verified enrolment for [post] in [industry] (0: none): either a
     * training-effect check ([exempt]) or registered with [agency] and [hours] learned. The fee clause is accepted.
     * Returns the enrolment id.
     */
    fun examinee(phone: String, idNumber: String, hours: Double = 32.0, agency: Int = 301, exempt: Boolean = false, post: Int = 18, industry: Int = 101): Int {
        signIn(phone)
        server.store().account(phone).clauseAccepted = true
        call("StudentExaminee/AddStudentExamineeIdentity", """{"Name":"考生$idNumber","Gender":"1","CardNo":"$idNumber","HeadPhotoUrl":"","IsVerification":"true","SocialUnitID":501}""")
        val enrollId = call("StudentExaminee/AddExamEnrollInfo", """{"StationID":$post,"TradeID":$industry,"IsExemptTrain":"${if (exempt) 1 else 0}"}""").get("Response").asInt
        call("StudentExaminee/PassVerificationExamEnrollInfo", """{"ExamEnrollInfoID":$enrollId}""")
        if (!exempt) {
            call("StudentExaminee/RegistrationStudentLearn", """{"AgencyInfoID":$agency,"StationID":$post,"TradeID":$industry,"ExamEnrollInfoID":$enrollId}""")
            server.store().setLearnedHours(enrollId, hours)
        }
        return enrollId
    }

    /** Calls an endpoint as the signed-in user; fails unless the server accepts. */
    fun call(path: String, body: String? = null): JsonObject {
        val http = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        http.setRequestProperty("Authorization", "Bearer " + KVUtil.getString(Constants.USER_TOKEN))
        if (body != null) {
            http.requestMethod = "POST"
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            http.outputStream.use { it.write(body.toByteArray()) }
        }
        val reply = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        check(reply.get("Success").asBoolean) { "$path: $reply" }
        return reply
    }
}
