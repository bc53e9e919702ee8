/*
 * Orders MemberType values by where their typeName sits in customOrder; unlisted names get index
 * -1 and sort first.
 */
package com.sollevex.exam.ui.mine

import com.sollevex.exam.ui.mine.bean.MemberType

class MemberTypeOrderComparator(private val customOrder: List<String>) :
    Comparator<MemberType> {
    override fun compare(o1: MemberType, o2: MemberType): Int {
        return compareValues(
            customOrder.indexOf(o1.typeName),
            customOrder.indexOf(o2.typeName)
        )
    }

}
