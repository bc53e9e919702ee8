/*
 * Shows a blocking prompt over the whole parent with a translucent backdrop. It absorbs
 * touch-downs, swallows the back key and refuses to close from a back-key release, so it closes
 * through explicit dismiss calls such as the edit button's. The constructor inflates the layout
 * and gives the content view focus so its key listener can see keys, then binds the views. setData
 * fills the title and button text, and setShow swaps the single confirm button for the home/edit
 * row. The confirm and home buttons only report to the listener.
 */
package com.sollevex.exam.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.sollevex.exam.R

class PromptPopUpKtWindow(
    val context: Context,
    val parent: ViewGroup
) : PopupWindow(context) {

    private var tv_prompt_sure: TextView? = null
    private var tv_go_home: TextView? = null
    private var tv_go_edit: TextView? = null
    private var ll_home_edit: LinearLayout? = null
    private var tv_mine_promp_title: TextView? = null
    private var mListener: OnSelectItemListener? = null

    interface OnSelectItemListener {
        fun onSelectItem()
        fun onSelectGoHome()
    }

    init {
        // With no parent given, layout params on the layout's root are not applied, and the size
        // comes from the width and height set below.
        setContentView(LayoutInflater.from(context).inflate(R.layout.popup_prompt, null))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        // The content view must be focusable in touch mode and hold focus, or the key listener
        // below would not receive the back key.
        getContentView().isFocusableInTouchMode = true
        getContentView().isFocusable = true
        getContentView().requestFocus()
        // Returning true on ACTION_DOWN makes the content view claim any touch its child views do
        // not take, so taps on the backdrop do nothing.
        getContentView().setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_DOWN }
        // Only the back key's down event is consumed; other keys pass through.
        getContentView().setOnKeyListener { _, i, event ->
            if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                //拦截返回键
                true
            } else {
                false
            }
        }
    bindView(contentView)
}
    private fun bindView(view: View) {
        tv_prompt_sure = view.findViewById(R.id.tv_prompt_sure)
        tv_go_home = view.findViewById(R.id.tv_go_home)
        tv_go_edit = view.findViewById(R.id.tv_go_edit)
        ll_home_edit = view.findViewById(R.id.ll_home_edit)
        tv_mine_promp_title = view.findViewById(R.id.tv_mine_promp_title)

        // Confirm and home only notify mListener, which must be set first because it is unwrapped
        // with !!. Neither button dismisses the prompt itself.
        tv_prompt_sure!!.setOnClickListener {
            mListener!!.onSelectItem()
        }
        tv_go_edit!!.setOnClickListener {
            dismiss()
        }
        tv_go_home!!.setOnClickListener {
            mListener!!.onSelectGoHome()
        }
    }

    override fun dismiss() {
        // The popup's frame turns a tracked back key release into dismiss(); keep the prompt up.
        val state = getContentView().keyDispatcherState
        // isTracking compares the key code, so any back key the dispatcher is tracking blocks this
        // dismiss. reset clears that tracking, so a later dismiss, such as one from the edit
        // button, goes through.
        if (state != null && state.isTracking(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) {
            state.reset()
            return
        }
        super.dismiss()
    }

    fun setData(title: Spanned?, btnTitle: String?) {
        tv_mine_promp_title!!.text = title
        tv_prompt_sure!!.text = btnTitle
    }
    fun setData(title: Spanned?) {
        tv_mine_promp_title!!.text = title
    }

    fun setOnSelectItemKtListener(listener: OnSelectItemListener?) {
        this.mListener = listener
    }

    /* 控制显示
   * */
    fun setShow(show: Boolean?) {
        // Only true changes anything: false or null leaves visibility as it is, so an earlier
        // setShow(true) is not undone.
        if (show == true) {
            ll_home_edit!!.visibility = View.VISIBLE
            tv_prompt_sure!!.visibility = View.GONE
        }
    }

    /*显示弹出框*/
    fun show(anchor: View?) {
        if (anchor != null) {
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

}
