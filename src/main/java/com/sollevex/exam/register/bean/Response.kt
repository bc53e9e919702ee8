/*
 * Pairs an img string with a uuid string; equality as a data class compares both.
 */
package com.sollevex.exam.register.bean

data class Response(
    val img: String,
    val uuid: String
)
