package com.sollevex.exam.ui.mine

import com.sollevex.exam.AppTest
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import java.net.HttpURLConnection
import java.net.URL

/** Shared by the unit tests: people the server knows, arranged through its own endpoints. */
object UnitPeople {
    /** A valid mainland ID number (GB 11643 check digit) for a born-1990 person numbered [seq]. */
    fun idNumber(seq: Int): String {
        val body = "11010519900101" + "%03d".format(seq)
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        return body + "10X98765432"[body.indices.sumOf { (body[it] - '0') * w[it] } % 11]
    }

    /** Signs [phone] in and gives it an identity in [unitId] (0: none), as real-name verification leaves it. */
    fun AppTest.signInWithIdentity(phone: String, name: String, cardNo: String, unitId: Int) {
        signIn(phone)
        post("StudentExaminee/AddStudentExamineeIdentity", """{"Name":"$name","Gender":"1","CardNo":"$cardNo","SocialUnitID":$unitId}""")
    }

    /** Calls the server as the signed-in user; fails unless it answers Success. */
    fun AppTest.post(path: String, json: String) {
        val c = URL("${AppTest.server.baseUrl()}$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer " + KVUtil.getString(Constants.USER_TOKEN))
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        val reply = c.inputStream.readBytes().decodeToString()
        check(reply.contains("\"Success\":true")) { reply }
    }
}
