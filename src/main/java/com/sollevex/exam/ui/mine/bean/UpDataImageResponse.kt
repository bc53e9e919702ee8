/*
 * Immutable data holder for four string fields, with the value equality and copy that a data class
 * provides.
 */
package com.sollevex.exam.ui.mine.bean

data class UpDataImageResponse(
    val fileName: String,
    val sourceName: String,
    val webupurl: String,
    val weburl: String
)
