/*
 * Shows an image full screen: init loads the single path or URL passed in the images extra into a
 * zoomable PhotoView with Glide, labels it as position 1 of the list size, and finishes on the
 * back button. The inner ViewPagerAdapter builds one PhotoView per image on demand for a
 * ViewPager.
 */
package com.sollevex.exam.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.databinding.ActivityShowImageBinding

class ShowImageActivity : BaseActivity<ActivityShowImageBinding>() {


    //图片查看
    private val images: MutableList<String> = ArrayList<String>()
    override fun getLayoutID(): Int = R.layout.activity_show_image

    @SuppressLint("SetTextI18n")
    override fun init() {
        mBind.ivShowImageBack.setOnClickListener {
            finish()
        }

        if (intent != null) {
            val it = intent.getStringExtra("images")
            if (it != null) {
                images.add(it)
            }
            mBind.tvPositionSize.text = "1/${images!!.size}"
            Glide.with(this).load(images!![0]).into(mBind.photoView)
        }
    }

    inner class ViewPagerAdapter(private val images: List<String>) : PagerAdapter() {

        override fun getCount(): Int = images.size


        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        /**
         * Each page's PhotoView is both added to the container and returned as its key, so
         * isViewFromObject compares by identity and destroyItem can cast the key back to a View to
         * remove it.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(container.context)
            Glide.with(container.context)
                .load(images[position])
                .into(photoView)
            container.addView(photoView)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
