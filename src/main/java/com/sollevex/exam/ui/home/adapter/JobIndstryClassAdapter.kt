/*
 * Binds JobIndustryResponse items into item_job_industry_class_rv rows via BaseQuickAdapter,
 * writing name and content into the _class text views; dataHelper only returns the constructor's
 * helper.
 */
package com.sollevex.exam.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.home.bean.JobIndustryResponse

/**
 * A null list is passed on as null; otherwise the base adapter gets a mutable copy, leaving the
 * caller's list unchanged.
 */
class JobIndstryClassAdapter(list: List<JobIndustryResponse>?, private val helper: DataStateHelper?) : BaseQuickAdapter<JobIndustryResponse, RViewHolder>(R.layout.item_job_industry_class_rv,list?.toMutableList()) {
    val dataHelper: DataStateHelper?
        get() = helper

    /**
     * 是否是编辑模式
     */
    private var mIsEditModel = false

    public override fun convert(holder: RViewHolder, item: JobIndustryResponse) {
        holder.setText(R.id.tv_job_title_class,item.name)
        holder.setText(R.id.tv_job_content_class,item.content)

    }

}
