/*
 * Collects app feedback: the user picks one category from a three-column grid, types a
 * description, and submits. Picking a category stores its text and enables the submit button.
 * Submitting needs a category and a non-blank description; it shows a loading dialog, stores the
 * category plus description as Bugly user data, and closes the page after a delay. onDestroy
 * cancels that pending close.
 */
package com.sollevex.exam.ui.mine

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.bugly.crashreport.CrashReport
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityFeedbackBinding
import com.sollevex.exam.ui.mine.adapter.FeedBackAdapter
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.widget.GridSectionAverageGapItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>() {

    private val mineViewModel: MineViewModel by viewModel()
    lateinit var mFeedBackAdapter: FeedBackAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    //是否提交
    var isCommit: Boolean = false

    //问题描述类型
    var list: MutableList<String> = mutableListOf("操作体验", "页面问题", "闪退卡顿", "优化建议", "其他")
    var mFeedback: String = ""

    override fun getLayoutID(): Int {
        return R.layout.activity_feedback
    }

    override fun init() {

        mBind.stbFeedback.setTitle("APP意见反馈")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })

        mFeedBackAdapter = FeedBackAdapter(list, null)
        mBind.rvFeedback.adapter = mFeedBackAdapter
        // GridLayoutManager extends LinearLayoutManager, so it fits this field; with 3 spans the
        // five categories form rows of 3 and 2.
        linearLayoutManager = GridLayoutManager(this, 3)
        mBind.rvFeedback.isNestedScrollingEnabled = false
        mBind.rvFeedback.layoutManager = linearLayoutManager
        mBind.rvFeedback.addItemDecoration(
            GridSectionAverageGapItemDecoration(
                10f,
                10f,
                10f,
                10f
            )
        )

        mFeedBackAdapter.setOnItemClickListener { adapter, view, position ->
            mFeedBackAdapter.setSelectedPosition(position)
            // The category text, e.g. "闪退卡顿", is kept for the submit step.
            mFeedback = adapter.data.get(position).toString()
            // Rebinds every item, so the newly selected position is shown.
            mFeedBackAdapter.notifyDataSetChanged()

            isCommit = true
            mBind.tvFeedbackCommit.setBackgroundResource(R.mipmap.login_check)
        }

        mBind.tvFeedbackCommit.setOnClickListener {
            if (isCommit) {
                // Trimming rejects a whitespace-only description; in that case, or with no
                // category picked, a tap does nothing and shows no message.
                if (mBind.etDescribeProblem.text.trim().isNotEmpty()) {
                    showLoadingDialog() // 显示 Loading Dialog 框
                    // 延迟后提示提交成功并关闭页面
                    handler.postDelayed(delayRunnable, DELAY_MILLIS.toLong())

                    // Category and description are joined with no separator, e.g. "其他" and "slow"
                    // become "其他slow".
                    mFeedback.let {
                        CrashReport.putUserData(
                            this@FeedBackActivity,
                            "userFeedback",
                            "$it${mBind.etDescribeProblem.text.trim()}"
                        );
                    }
                }
            }
        }
    }

    /**
     * These initialize at construction, so they already exist before any click can post the
     * runnable.
     */
    private val DELAY_MILLIS = 3000 // 3秒
    private val handler = Handler(Looper.getMainLooper())
    private val delayRunnable = Runnable {
        ToastUtil.showMsg("提交成功")
        finish()
    }

    // 销毁页面时移除 handler 中未执行的回调
    override fun onDestroy() {
        super.onDestroy()
        // Without this, pressing back within the 3 seconds would still run the toast and finish()
        // after the page is destroyed.
        handler.removeCallbacks(delayRunnable)
    }
}
