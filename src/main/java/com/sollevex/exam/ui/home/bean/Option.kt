/*
 * Models one answer option that can be a multi-type list item and can be passed as Serializable.
 */
package com.sollevex.exam.ui.home.bean

import java.io.Serializable

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * isChoice and isChecked default to false and stay mutable, while itemType picks the adapter view
 * type.
 */
data class Option(
    val answerContent:String,
    val iD:Int,
    val isAnswer:Boolean,
    var isChoice:Boolean=false,
    var isChecked :Boolean=false,
    override val itemType: Int
) :MultiItemEntity,Serializable {

}
