package com.sollevex.exam.ui.home.bean

/**
 * 描述：整卷数据
 */
data class AllTestPaper(
    var iD: Int?,
    var paperId: Int?,
    var optionIDs: ArrayList<Int>?
    )
