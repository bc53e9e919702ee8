package com.sollevex.exam.ui.mine.bean

/**
 * Wraps one MineAboutResponse with the Message, Status and Success values returned alongside it.
 */
data class MineAbout(
    val Message: String,
    val Response: MineAboutResponse,
    val Status: Int,
    val Success: Boolean
)
