/*
 * Shows a blocking full-screen permission prompt at the bottom of `parent`. The content view takes
 * focus and swallows back-key presses. The `dismiss` override also refuses a close triggered by a
 * tracked back-key release, so the prompt closes only through the edit view or a direct
 * `dismiss()` with no back key tracked. `setData`/`setContent` fill the texts, and `setShow(true)`
 * swaps the single confirm view for a home/edit row. Confirm calls
 * `OnSelectItemListener.onSelectItem`.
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

class PermissionPopUpKtWindow(val context: Context, val parent: ViewGroup) : PopupWindow(context) {
    private var mListener: OnSelectItemListener? =null
    private var tv_prompt_sure: TextView? =null
    private var tv_go_home: TextView? =null
    private var tv_go_edit: TextView?=null
    private var ll_home_edit: LinearLayout? =null
    private var tv_mine_promp_title: TextView? =null
    private var tv_mine_promp_title_permission: TextView? = null
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        // Focus has to be on the content view for its key listener to receive the back key.
        contentView.isFocusableInTouchMode = true
        contentView.isFocusable = true
        contentView.requestFocus()
        // Returning true for every `ACTION_DOWN` makes the content claim each touch gesture. Other
        // actions return false.
        contentView.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_DOWN }

        // Consumes back-key down.
        contentView.setOnKeyListener{ _, i, event ->
            i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
        }

        bindView(contentView)
    }

    private fun bindView(view: View?) {
        tv_prompt_sure =  view?.findViewById<TextView>(R.id.tv_prompt_sure_permission)
        tv_go_home =  view?.findViewById<TextView>(R.id.tv_go_home_permission)
        tv_go_edit =  view?.findViewById<TextView>(R.id.tv_go_edit_permission)
        ll_home_edit =  view?.findViewById<LinearLayout>(R.id.ll_home_edit_permission)
        tv_mine_promp_title =  view?.findViewById<TextView>(R.id.tv_mine_permission_title)
        tv_mine_promp_title_permission =  view?.findViewById<TextView>(R.id.tv_mine_promp_title_permission)
        // Requires `setOnSelectItemKtListener` to have been given a non-null listener first,
        // because of the `!!`. The tap itself does not dismiss.
        tv_prompt_sure!!.setOnClickListener {
            mListener!!.onSelectItem()
        }
        // Reaches `super.dismiss()` because no back key is being tracked when this tap arrives.
        tv_go_edit!!.setOnClickListener {
            dismiss()
        }
    }
    override fun dismiss() {
        // The popup's frame turns a tracked back key release into dismiss(); keep the popup up.
        val state = getContentView().keyDispatcherState
        // `isTracking` compares only the key code, so a freshly built `BACK` event is enough for
        // the check. `reset()` clears the tracking so the pending release is not acted on again.
        if (state != null && state.isTracking(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) {
            state.reset()
            return
        }
        super.dismiss()
    }
    fun setContent(spanned: Spanned?) {
        tv_mine_promp_title_permission!!.text = spanned
    }
    /**
     * This overload also relabels the confirm view. The one-argument `setData` below changes only
     * the title.
     */
    fun setData(spanned: Spanned?, content: String?) {
        tv_mine_promp_title!!.text = spanned
        tv_prompt_sure!!.text = content
    }

    interface OnSelectItemListener {
        fun onSelectItem()
    }

    fun setOnSelectItemKtListener(mListener: OnSelectItemListener?) {
        this.mListener = mListener
    }

    /**
     * Only true changes anything. False or null leaves the current visibility, so a row shown
     * earlier is never switched back.
     */
    fun setShow(offLineFlag: Boolean?) {
        if (offLineFlag == true) {
            ll_home_edit!!.visibility = View.VISIBLE
            tv_prompt_sure!!.visibility = View.GONE
        }
    }

    fun show(v: View?) {
        if (v != null) {
            height = parent.height

            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    fun setData(spanned: Spanned?) {
        tv_mine_promp_title!!.text = spanned
    }
}
