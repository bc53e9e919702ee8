package com.sollevex.exam.common.util

import android.content.Context

object AppCommonUitl {
    /** The application context, set by App. */
    @JvmField
    var context: Context? = null

    fun getContext(): Context? = context

    /** A mainland mobile number: 11 digits starting with 1. */
    fun isValidPhoneNumber(phone: String): Boolean = Regex("^1\\d{10}$").matches(phone)
}
