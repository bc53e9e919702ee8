/*
 * Shows a bottom sheet that asks the user to confirm handing in the exam, displays the time left
 * and passes the submit and answer-sheet taps to the hosting context through SubmitPaperCallback.
 * newInstance creates the fragment and starts its CountDownTimer before any view exists, and
 * initEvent binds the countdown TextView later, during onCreateDialog. Until then the null-safe
 * text writes do nothing. The sheet is kept fully expanded in three ways: when the dialog is
 * shown, by a behavior callback on every state change, and by a peek height equal to the display
 * height. onDestroy cancels the running timer.
 */
package com.sollevex.exam.ui.bottomsheetdialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollevex.exam.R
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.ui.home.bean.MySection
import com.sollevex.exam.ui.home.bean.SectionBean
import kotlin.jvm.JvmStatic

class SubmitPaperSheetDialog : BottomSheetDialogFragment() {
    // 交卷剩余时间的倒计时
    var countDownTimer: CountDownTimer? = null
    /**
     * Stays null until initEvent runs, so timer ticks that fire before the dialog is built update
     * nothing.
     */
    var tv_exam_countdown_submit: TextView? = null

    var dataIntegration: MutableList<SectionBean> = mutableListOf()
    var dataMySection: MutableList<MySection> = mutableListOf()

    private var mBehavior: BottomSheetBehavior<*>? = null
    var mPosition = -1

    /**
     * Assigned in onAttach from the host context; the click handlers call it null-safely, so with
     * no callback the sheet still closes.
     */
    var callback: SubmitPaperCallback? = null

    // 自定义接口，用于回调事件
    interface SubmitPaperCallback {
        fun onSubmitPaperExam()

        fun onDisplayAnswerSheet()
    }

    /**
     * On any state change, such as a drag or a collapse, this sets the state back to
     * STATE_EXPANDED, so the sheet cannot be dragged down. mBehavior is already set when this
     * runs, because the callback is only registered after mBehavior is assigned.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // 处理滑动状态改变的回调，用于控制 BottomSheet 的状态
        override fun onStateChanged(
            bottomSheet: View,
            state: Int,
        ) {
            // 设置 BottomSheet 的状态为展开状态
            mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }

        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float,
        ) {
        }
    }

    // 初始化事件的方法
    private fun initEvent(rootView: View) {
        // This gives the countdown a target; ticks before this line have nowhere to write.
        tv_exam_countdown_submit = rootView.findViewById(R.id.tv_exam_countdown_submit)

        val stbSubmitDialog = rootView.findViewById<SimpleTitleBar>(R.id.stb_sheet_dialog_submit)
        stbSubmitDialog.setOnClickListener(
            object : SimpleTitleBar.OnClickListener {
                // 处理左侧按钮点击事件的回调
                override fun onClickBack() {
                    dismiss() // 关闭 Fragment
                }

                // 处理右侧按钮点击事件的回调
                override fun onClickOther() {
                }
            },
        )

        val continueAnsweringQuestions = rootView.findViewById<TextView>(R.id.tv_continue_answering_questions_submit)
        continueAnsweringQuestions.setOnClickListener(
            View.OnClickListener {
                dismiss() // 关闭 BottomSheet
            },
        )

        val btnSubmitPaper = rootView.findViewById<TextView>(R.id.tv_sheet_submit_paper_submit)
        btnSubmitPaper.setOnClickListener(
            View.OnClickListener {
                // The host is notified before the sheet closes, so the submit action starts while
                // the fragment is still attached.
                callback?.onSubmitPaperExam() // 调用回调
                dismiss() // 关闭 BottomSheet
            },
        )

        val answerSheetSubmit = rootView.findViewById<LinearLayout>(R.id.ll_answer_sheet_submit)
        answerSheetSubmit.setOnClickListener(
            View.OnClickListener {
                callback?.onDisplayAnswerSheet() // 调用回调
                dismiss() // 关闭 BottomSheet
            },
        )
    }

    /**
     * The host context, normally the Activity, must implement SubmitPaperCallback; any other host
     * throws IllegalStateException at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        // 检查上下文是否实现了 SubmitPaperCallback 接口
        if (context is SubmitPaperCallback) {
            callback = context // 设置回调
        } else {
            throw IllegalStateException("Fragment must implement Callback interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置对话框样式
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Besides startCountDownTimer replacing the timer, this is the only place the timer is
     * stopped. Without it, ticks would keep firing after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 弹窗销毁时停止倒计时
        countDownTimer?.cancel()
    }

    /**
     * Builds the dialog, inflates the layout, sets it as content, gets the sheet's behavior and
     * wires the click handlers before returning.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        // 创建 BottomSheetDialog
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // This runs once the dialog is on screen. It finds the Material design_bottom_sheet
        // container and expands it, so the sheet does not open in its collapsed peek state.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // dialog 完全显示后，将BottomSheet展开
            val bottomSheet =
                d.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // 加载布局文件
        val view = View.inflate(getContext(), R.layout.submit_sheet_dialog_fragment, null)

        // 处理布局完成后的回调
        view.post(
            object : Runnable {
                // This is posted so it runs after the view sits inside the CoordinatorLayout sheet
                // container. It then reads the behavior from the parent's layout params and
                // installs the always-expand callback. It also sets the peek height to the full
                // display height and clears the container background, so only the layout's own
                // background shows.
                override fun run() {
                    // 获取布局的父视图
                    val parent = view.getParent() as View
                    // 获取布局参数
                    val params = parent.getLayoutParams() as CoordinatorLayout.LayoutParams
                    // 获取布局的 behavior
                    mBehavior =
                        params.getBehavior() as BottomSheetBehavior<*>?
                    // 设置 BottomSheet 的回调
                    mBehavior?.setBottomSheetCallback(mBottomSheetBehaviorCallback)
                    // 设置 BottomSheet 的初始高度为全屏
                    val peekHeight =
                        requireActivity().windowManager.defaultDisplay.height
                    mBehavior?.peekHeight = peekHeight
                    // 设置背景透明
                    parent.setBackgroundColor(Color.TRANSPARENT)
                }
            },
        )
        // 设置对话框的内容视图
        dialog.setContentView(view)
        // Right after setContentView the parent is the sheet container, so from() finds its
        // behavior; this gives mBehavior a value before the posted runnable runs.
        val parent = view.getParent() as View
        mBehavior = BottomSheetBehavior.from(parent)

        // 初始化事件
        initEvent(view)
        return dialog
    }

    // 启动倒计时定时器的方法
    fun startCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
    ) {
        // Cancels any earlier timer so two timers never write to the same TextView.
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(
                millisInFuture,
                countDownInterval,
            ) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // 计算剩余的天数、小时、总分钟数和秒数
                    val day = millisUntilFinished / (24 * 60 * 60 * 1000)
                    val hour =
                        (millisUntilFinished / (60 * 60 * 1000) - day * 24)
                    val min =
                        millisUntilFinished / (60 * 1000)
                    // Only whole minutes are removed, so s is the seconds within the current
                    // minute. For example, 3,725,000 ms gives min = 62 and s = (3,725,000 −
                    // 3,720,000) / 1000 = 5, shown as "62:5" with no zero padding.
                    val s =
                        (millisUntilFinished - min * 60 * 1000) / 1000

                    // 更新倒计时的显示
                    tv_exam_countdown_submit?.text = "$min:$s"
                }

                // Uses the same unpadded "min:s" format as the ticks.
                override fun onFinish() {
                    tv_exam_countdown_submit?.text = "0:0"
                }
            }
    }

    companion object {
        // 用于创建新实例的静态方法
        @JvmStatic
        fun newInstance(
            millisInFuture: Long,
            mResidualContent: String,
            position: Int,
        ): SubmitPaperSheetDialog {
            // The timer is created with a 1000 ms interval and started here, so the countdown runs
            // from creation, not from when the sheet appears.
            val submitPaperSheetDialog = SubmitPaperSheetDialog()

            // 启动倒计时定时器
            submitPaperSheetDialog.startCountDownTimer(
                millisInFuture,
                1000,
            )

            // 开启倒计时定时器
            submitPaperSheetDialog.countDownTimer!!.start()

            return submitPaperSheetDialog
        }
    }
}
