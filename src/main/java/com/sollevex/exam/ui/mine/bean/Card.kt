/*
 * Data class of seven strings and an integer, compared by value.
 */
package com.sollevex.exam.ui.mine.bean

data class Card(
    val address: String,
    val birthday: String,
    val gender: String,
    val id_card_number: String,
    val name: String,
    val race: String,
    val side: String,
    val type: Int
)
