/*
 * Mutable contact entry in which every field defaults to an empty string.
 */
package com.sollevex.exam.ui.mine.bean

data class Member(var name: String = "", var phoneNumber: String = "", var id: String = "")
