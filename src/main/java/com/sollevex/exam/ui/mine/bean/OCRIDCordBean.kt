package com.sollevex.exam.ui.mine.bean

/**
 * Wraps OCRIDCordBeanResponse, with Message, Status and Success held as separate fields beside it.
 */
data class OCRIDCordBean(
    val Message: String,
    val Response: OCRIDCordBeanResponse,
    val Status: Int,
    val Success: Boolean
)
