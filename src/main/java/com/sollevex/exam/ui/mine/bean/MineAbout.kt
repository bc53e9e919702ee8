/*
 * Wraps a MineAboutResponse payload with a message, a status code and a success flag.
 */
package com.sollevex.exam.ui.mine.bean

data class MineAbout(
    val message: String,
    val response: MineAboutResponse,
    val status: Int,
    val success: Boolean
)
