/*
 * Holds a list of Card entries alongside image_id, request_id and integer time_used.
 */
package com.sollevex.exam.ui.mine.bean

data class OCRIDCordBeanResponse(
    val cards: List<Card>,
    val image_id: String,
    val request_id: String,
    val time_used: Int
)
