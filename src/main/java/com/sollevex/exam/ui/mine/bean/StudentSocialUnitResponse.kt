/*
 * Holds a student's social unit link: its ID and name, plus two flags.
 */
package com.sollevex.exam.ui.mine.bean

data class StudentSocialUnitResponse(
    val isContacts: Boolean,
    val isInitialized: Boolean,
    val socialUnitId: Int,
    val socialUnitName: String
)
