/*
 * Binds ArticleDetail items into item_home_rv rows through BaseQuickAdapter, setting each row's
 * title, remarks and rounded cover image.
 */
package com.sollevex.exam.ui.home.adapter

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.sollevex.exam.R
import com.sollevex.exam.common.base.DataStateHelper
import com.sollevex.exam.common.base.RViewHolder
import com.sollevex.exam.ui.home.bean.ArticleDetail

/**
 * A null list reaches the base adapter as null; otherwise a new mutable copy is passed, so the
 * caller's list is not the one edited.
 */
class HomeAdapter(list: List<ArticleDetail>?, private val helper: DataStateHelper?) : BaseQuickAdapter<ArticleDetail, RViewHolder>(R.layout.item_home_rv,list?.toMutableList()) {

    val dataHelper: DataStateHelper?
        get() = helper

    /**
     * 是否是编辑模式
     */
    private var mIsEditModel = false

    public override fun convert(holder: RViewHolder, item: ArticleDetail) {
        val image = holder.getView<RoundedImageView>(R.id.iv_home_list)
        holder.setText(R.id.tv_home_title,item.title)
        holder.setText(R.id.tv_home_content,item.remarks)
        // The placeholder icon shows until Coil finishes loading the cover URL.
        image.load(item.coverPhotoWebUrl) {
            placeholder(R.mipmap.icon_placeholder)
        }

    }

}
