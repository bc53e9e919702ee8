/*
 * Groups staff entries under a fixed title; content is var, so the list can be reassigned.
 */
package com.sollevex.exam.ui.mine.bean

data class FirefightersBean(
    val title: String,
    var content: List<StaffBean>,
)
