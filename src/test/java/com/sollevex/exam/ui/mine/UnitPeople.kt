package com.sollevex.exam.ui.mine

import com.sollevex.exam.AppTest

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
        call("StudentExaminee/AddStudentExamineeIdentity", """{"Name":"$name","Gender":"1","CardNo":"$cardNo","SocialUnitID":$unitId}""")
    }
}
