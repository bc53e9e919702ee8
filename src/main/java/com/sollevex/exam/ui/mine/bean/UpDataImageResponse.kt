package com.sollevex.exam.ui.mine.bean

data class UpDataImageResponse(
    val FileName: String,
    val SourceName: String,
    val Webupurl: String,
    val Weburl: String
)
