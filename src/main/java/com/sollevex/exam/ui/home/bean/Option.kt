package com.sollevex.exam.ui.home.bean

import java.io.Serializable

import o6.b_2

/**
 * IsChoice and isChecked default to false and are mutable; changing either changes equality.
 */
data class Option(
    val AnswerContent:String,
    val ID:Int,
    val IsAnswer:Boolean,
    var IsChoice:Boolean=false,
    var isChecked :Boolean=false,
    override val itemType: Int
) :b_2,Serializable {

}
