package com.sollevex.exam.exam

import com.sollevex.exam.AppTest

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
}
