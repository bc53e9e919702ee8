package com.sollevex.exam.ui.home.bean

import o6.c_2

/**
 * Not a data class, so instances compare by identity; list and title default to null.
 */
class SectionBean(
    override val isHeader:Boolean,
    var mStudentExamineeQuestions: List<StudentExamineeQuestions>? = null,
                  var mStudentExamine: List<String>? = null,
                  var mHeaderTitle: String? = null
  ):c_2 {
}
