/*
 * Pairs a namePhone string with resourceType and id, which can be reassigned after construction.
 */
package com.sollevex.exam.ui.mine.bean

data class StaffBean(
    val namePhone: String,
    var resourceType: Int,
    var id: Int
)
