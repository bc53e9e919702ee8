/*
 * Shows the About page. Three background images are drawn through Glide with the same options.
 * Tapping the training-system text opens AboutActivity.
 */
package com.sollevex.exam.ui

import android.content.Intent
import android.widget.MediaController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseVMFragment
import com.sollevex.exam.databinding.FragmentAboutBinding

class AboutFragment : BaseVMFragment<FragmentAboutBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.fragment_about
    }

    override fun observe() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun init() {
        val mediaController = MediaController(context)
        mBind.tvTrainingSystem.setOnClickListener {
            startActivity(Intent(mContext, AboutActivity::class.java))
        }

        // One options object is shared by the three loads: each image is center-cropped and
        // decoded at its original pixel size and not scaled to the view.
        val options = RequestOptions()
            .centerCrop()
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        // skipMemoryCache(true) keeps these full-size decodes out of Glide's memory cache, so each
        // load decodes the image again.
        Glide.with(this)
            .asDrawable()
            .skipMemoryCache(true)
            .apply(options)
            .load(R.mipmap.bg1)
            .into(mBind.ivBg1)

        Glide.with(this)
            .asDrawable()
            .skipMemoryCache(true)
            .apply(options)
            .load(R.mipmap.bg2_2)
            .into(mBind.ivBg22)

        Glide.with(this)
            .asDrawable()
            .skipMemoryCache(true)
            .apply(options)
            .load(R.mipmap.bg4)
            .into(mBind.ivBg4)
    }
}
