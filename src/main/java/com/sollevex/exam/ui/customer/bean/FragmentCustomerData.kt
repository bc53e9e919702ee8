/*
 * Holds one listed entry: its name, answer content, type name, creation time and recommend flag.
 */
package com.sollevex.exam.ui.customer.bean

data class FragmentCustomerData(
    val answerContent: String,
    val createTime: String,
    val createUserID: Any,
    val iD: Int,
    val isDeleted: Any,
    val isRecommend: Boolean,
    val name: String,
    val questionAnswerTypeID: Any,
    val typeName: String
)
