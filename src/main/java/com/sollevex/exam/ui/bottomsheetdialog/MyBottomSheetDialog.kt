/*
 * Presents an answer sheet as a bottom sheet, with questions shown in sections in an eight-span
 * grid. Tapping a question reports its position to the host, and a submit button asks the host to
 * hand in the paper. newInstance fills the section list and position before the fragment is shown,
 * and onAttach requires the host to implement SheetCallback, which both actions go through.
 * onCreateDialog inflates the layout and keeps the sheet fully expanded in three ways: it expands
 * the sheet on show, sets a peek height of the whole display, and registers a behavior callback
 * that resets every state change to expanded. mBehavior is shared by that callback and the setup
 * code.
 */
package com.sollevex.exam.ui.bottomsheetdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollevex.exam.R
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.ui.customer.adapter.AnswerSheetAdapter
import com.sollevex.exam.ui.customer.adapter.SectionQuickAdapter
import com.sollevex.exam.ui.home.bean.AnswerSheet
import com.sollevex.exam.ui.home.bean.MySection
import com.sollevex.exam.ui.home.bean.SectionBean
import com.sollevex.exam.widget.GridSectionAverageGapItemDecoration

class MyBottomSheetDialog : BottomSheetDialogFragment() {

    private var mBehavior: BottomSheetBehavior<*>? = null
    var mAnswerSheetAdapter: AnswerSheetAdapter? = AnswerSheetAdapter(
        R.layout.item_answer_header_rv,
        R.layout.item_answer_content_rv, null)

    var callback: SheetCallback? = null

    var dataIntegration: MutableList<SectionBean> = ArrayList()

    /**
     * Handed to SectionQuickAdapter as its data. The list from newInstance is used as is, not
     * copied.
     */
    var dataMySection: MutableList<MySection> = ArrayList()

    /**
     * Passed to the adapter's setPosition; it stays -1 unless newInstance sets it.
     */
    var mPosition: Int = -1

    companion object {
        @JvmStatic
        fun newInstance(
            mSectionBeanList: MutableList<SectionBean>,
            mDataMySection: MutableList<MySection>,
            i: Int,
        ): MyBottomSheetDialog {
            val dialogFragment = MyBottomSheetDialog()
            dialogFragment.dataIntegration = mSectionBeanList
            dialogFragment.dataMySection = mDataMySection
            dialogFragment.mPosition = i
            return dialogFragment
        }
    }

    private fun initEvent(view: View) {
        view.findViewById<SimpleTitleBar>(R.id.stb_sheet_dialog)
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    dismiss()
                }

                override fun onClickOther() {

                }
            })
        view.findViewById<TextView>(R.id.tv_continue_answering_questions)
            .setOnClickListener {
                dismiss()
            }
        // Tells the host to submit and then closes the sheet. Without a host callback, it only
        // closes the sheet.
        view.findViewById<TextView>(R.id.tv_sheet_submit_paper)
            .setOnClickListener {
                callback?.let {
                    it.onSubmitPaper()
                    dismiss()
                }
                dismiss()
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        // Attaching to a host that does not implement SheetCallback throws, so the host activity
        // must implement it.
        if (context is SheetCallback) {
            callback = context
        } else {
            throw IllegalStateException("Fragment must implement " +
                    "Callback interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Expands the sheet each time it is shown, so it opens fully rather than at its peek
        // height.
        bottomSheetDialog.setOnShowListener {
            val layout = (it as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            layout?.let { sheet -> BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        val inflate = View.inflate(context,
            R.layout.bottom_sheet_dialog_fragment, null)
        // Posted so that it runs after the view has been placed in the bottom sheet container,
        // whose layout params hold the behavior.
        inflate.post {
            val parent = inflate.parent as View
            val params = parent.layoutParams
            val behavior = (params as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
            mBehavior = behavior
            if (behavior != null) {
                behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            }
            // Uses the full display height in pixels, so even the collapsed state shows the whole
            // sheet.
            val peekHeight = requireActivity().windowManager.defaultDisplay.height
            if (mBehavior != null) {
                (mBehavior as BottomSheetBehavior<*>).setPeekHeight(peekHeight)
            }
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
        bottomSheetDialog.setContentView(inflate)

        val sectionQuickAdapter =
            SectionQuickAdapter(R.layout.item_section_content, R.layout.def_section_head,dataMySection).apply {
                setPosition(mPosition)
            }

        val recyclerView = inflate.findViewById<RecyclerView>(R.id.rv_bottom_sheet)
        recyclerView.addItemDecoration(GridSectionAverageGapItemDecoration(5f, 5f, 0f, 0f))
        recyclerView.layoutManager = GridLayoutManager(
            context,
            8
        )
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = sectionQuickAdapter

        // Header items are ignored. A question item is expected to carry an AnswerSheet, whose
        // positionId goes to the host before the sheet closes.
        sectionQuickAdapter.setOnItemClickListener{dataAdapter, _, position ->
            val mySection = dataAdapter.data[position] as MySection
            if (!mySection.isHeader) {
                val answerSheet = mySection.`object` as AnswerSheet
                callback?.let {
                    it.onSheetChoice(answerSheet.positionId)
                    dismiss()
                }
            }
        }
        (inflate.parent as View).let {
            // The container exists once setContentView has run, so the behavior can be read here
            // without waiting for the posted block.
            mBehavior = BottomSheetBehavior.from(it)
        }
        initEvent(inflate)
        return bottomSheetDialog
    }

    // Keeps the sheet expanded whenever its state changes
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Relies on mBehavior being set, which holds because this callback is registered
                // only after mBehavior is assigned.
                mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    /**
     * Implemented by the host activity. onSheetChoice receives the positionId of the tapped
     * question.
     */
    interface SheetCallback {
        fun onSheetChoice(position: Int)
        fun onSubmitPaper()
    }
}
