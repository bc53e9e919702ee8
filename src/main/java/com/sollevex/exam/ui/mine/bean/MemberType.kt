/*
 * Named group of Member entries; each instance gets its own new empty list by default.
 */
package com.sollevex.exam.ui.mine.bean

data class MemberType(val typeName: String, val members: MutableList<Member> = mutableListOf())
