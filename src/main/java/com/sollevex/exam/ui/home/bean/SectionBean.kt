/*
 * Models one section list entry, which is a header row when isHeader is true and a content row
 * otherwise.
 */
package com.sollevex.exam.ui.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * The two lists and the title are nullable, default to null and stay mutable.
 */
class SectionBean(
    override val isHeader:Boolean,
    var mStudentExamineeQuestions: List<StudentExamineeQuestions>? = null,
                  var mStudentExamine: List<String>? = null,
                  var mHeaderTitle: String? = null
  ):SectionEntity {
}
