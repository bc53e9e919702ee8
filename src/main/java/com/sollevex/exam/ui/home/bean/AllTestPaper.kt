package com.sollevex.exam.ui.home.bean

/**
 * 描述：整卷数据
 */
data class AllTestPaper(
    var ID: Int?,
    var PaperId: Int?,
    var OptionIDs: ArrayList<Int>?
    )
