/*
 * Shows a full-screen, semi-transparent sheet at the bottom of parent that offers camera, album
 * and cancel choices. The constructor inflates the layout, makes the window focusable and not
 * closed by outside touches, then wires the buttons. Camera and album report the choice through
 * OnSelectItemKtListener and then close the sheet, while cancel only closes it.
 */
package com.sollevex.exam.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.sollevex.exam.R

class PhotoAlbumKtWindow(
    val context: Context,
    val parent: ViewGroup
) : PopupWindow() {

    private var tv_photo_album_cancel: TextView? = null//取消
    private var tv_photo: TextView? = null //相机
    private var tv_album: TextView? = null //相册


    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.popup_photo_album, parent, false))
        width = LinearLayout.LayoutParams.MATCH_PARENT //设置Pop宽度
        height = LinearLayout.LayoutParams.MATCH_PARENT//设置Pop高度
        //设置PopupWindow的背景
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim //动画效果
        isFocusable = true//可触摸获取焦点
        isOutsideTouchable = false//点击外部不关闭
        isTouchable = true //可触摸
        val contentView = contentView
        bindView(contentView)
    }


    private fun bindView(inflate: View) {
        inflate.findViewById<TextView>(R.id.tv_photo_album_cancel)!!.setOnClickListener {
            dismiss()
        }
        inflate.findViewById<TextView>(R.id.tv_photo).setOnClickListener {
            // mListener is unwrapped with !!, so a listener must be registered before either
            // choice is tapped; true here means camera.
            mListener!!.onSelectItem(true)
            dismiss()
        }
        inflate.findViewById<TextView>(R.id.tv_album)!!.setOnClickListener {
            mListener!!.onSelectItem(false)
            dismiss()
        }
    }


    interface OnSelectItemKtListener {
        /**
         * @param isPhoto：true 相机  false 相册
         * */
        fun onSelectItem(isPhoto: Boolean)
    }

    private var mListener: OnSelectItemKtListener? = null

    fun setOnSelectItemKtListener(listener: OnSelectItemKtListener?) {
        this.mListener = listener
    }


    /*显示弹出框*/
    fun show(anchor: View?) {
        // anchor only decides the height: with an anchor, the popup takes parent's current pixel
        // height instead of MATCH_PARENT (for example 1920 for a 1920-pixel parent). Both paths
        // show at the bottom with no offset.
        if (anchor != null) {
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }
}
