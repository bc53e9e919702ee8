/*
 * Payload of two non-null strings, img and uuid, used by two envelopes.
 */
package com.sollevex.exam.login.bean

data class Response(
    val img: String,
    val uuid: String
)
