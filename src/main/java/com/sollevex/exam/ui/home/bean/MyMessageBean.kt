package com.sollevex.exam.ui.home.bean

/**
 * Unlike JoinStudentExamineeResponse, this class is not Serializable, so Java serialization cannot
 * write it.
 */
data class MyMessageBean(
    val Message: String,
    val Response: MyMessageResponse,
    val Status: Int,
    val Success: Boolean
)
