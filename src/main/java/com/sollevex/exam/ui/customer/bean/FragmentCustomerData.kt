package com.sollevex.exam.ui.customer.bean

/**
 * Item type of FragmentCustomerResponse.Data; the fields typed Any have no fixed type.
 */
data class FragmentCustomerData(
    val AnswerContent: String,
    val CreateTime: String,
    val CreateUserID: Any,
    val ID: Int,
    val IsDeleted: Any,
    val IsRecommend: Boolean,
    val Name: String,
    val QuestionAnswerTypeID: Any,
    val TypeName: String
)
