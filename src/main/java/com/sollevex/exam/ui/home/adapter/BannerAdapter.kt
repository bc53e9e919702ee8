/*
 * Supplies the banner view with one page per Banner item; every page inflates item_banner and puts
 * the item's cover photo URL into its image_banner ImageView.
 */
package com.sollevex.exam.ui.home.adapter

import android.widget.ImageView
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollevex.exam.R
import com.sollevex.exam.ui.home.bean.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<Banner>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    override fun bindData(
        holder: BaseViewHolder<Banner>?,
        data: Banner,
        position: Int,
        pageSize: Int
    ) {
        holder?.findViewById<ImageView>(R.id.image_banner)?.let {
            it.load(data.coverPhotoWebUrl)
        }
        holder?.findViewById<ImageView>(R.id.image_banner)?.let {
            // skipMemoryCache(true) makes Glide bypass its in-memory cache for this request, so
            // each bind reads from disk cache or network.
            Glide.with(it).load(data.coverPhotoWebUrl).apply(RequestOptions()).skipMemoryCache(true).into(it)
        }
    }

}
