/*
 * Shows the student's notices as a list that grows one page at a time as the user scrolls to the
 * bottom. init asks the view model for page one, and one observer on
 * studentNoticeRecordDetailListPage appends each page that arrives to the adapter, records its
 * index and decides whether more pages remain. The scroll listener checks isLoadMore and
 * isFirstLoad, so it sends no second request while one is waiting and none after the last page.
 * Tapping an item marks it read in memory and opens the detail screen with that item's fields.
 */
package com.sollevex.exam.ui.home.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityMymessageBinding
import com.sollevex.exam.ui.home.adapter.MyMessageAdapter
import com.sollevex.exam.ui.home.bean.MyMessageData
import com.sollevex.exam.ui.home.bean.MyMessageResponse
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("NAME_SHADOWING")
class MyMessageActivity : BaseActivity<ActivityMymessageBinding>() {

    private var name: String? = null
    private var type: String? = null

    private val homeViewModel by viewModel<HomeViewModel>()
    var list: List<MyMessageData> = ArrayList()

    /**
     * Index of the last page received. The success handler overwrites it with the server's
     * pageIndex, and lazyLoad asks for the page after it.
     */
    var currentPage = 1
    private var currentPageSize = 20

    /**
     * True while a next-page request is waiting. It is set just before lazyLoad and cleared by
     * resetUI when a response ends or succeeds.
     */
    var isLoadMore = false
    lateinit var lm: LinearLayoutManager
    /**
     * True when another page exists. Only a successful response sets it, so it stays false until
     * the first page arrives and no extra page can be requested before then.
     */
    var isFirstLoad = false

    override fun getLayoutID(): Int {
        return R.layout.activity_mymessage
    }

    override fun init() {
        mBind.stbMessageTitle
            .setTitle("我的消息")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })

        showLoadingDialog()
        // Pull-to-refresh is switched off; the loading dialog covers the first request instead.
        mBind.srlMessage.isRefreshing = false
        mBind.srlMessage.isEnabled = false

        homeViewModel.getStudentNoticeRecordDetailListPage(currentPage, currentPageSize)

        // The adapter starts empty. Pages are only appended through addData, so the list builds up
        // across pages and is never replaced.
        val messageAdapter = MyMessageAdapter(null,null)

        homeViewModel.studentNoticeRecordDetailListPage.observe(this, object : BaseStateObserver<MyMessageResponse>(null) {
            override fun getRespDataEnd() {
                // A failed page clears isLoadMore, as a successful one does below, so the next
                // scroll to the bottom asks again; the loading dialog closes either way.
                resetUI()
                dismissLoadingDialog()
            }

            @SuppressLint("SetTextI18n")
            override fun getRespDataSuccess(it: MyMessageResponse) {
                dismissLoadingDialog()
                // The header shows the response's dataCount, not the number of rows loaded so far.
                mBind.tvMessageList.text = "共收到 ${it.dataCount.toString()} 条消息"
                messageAdapter.addData(it.data)
                currentPage = it.pageIndex
                resetUI()
                // For example, pageIndex 2 with pageCount 3 allows another load, while pageIndex 3
                // with pageCount 3 stops further loads.
                if (it.pageCount > currentPage) {
                    isFirstLoad = true
                } else {
                    isFirstLoad = false
                }
            }
        })

        mBind.rvMessage.overScrollMode = View.OVER_SCROLL_NEVER
        mBind.rvMessage.adapter = messageAdapter
        lm = LinearLayoutManager(this)
        mBind.rvMessage.isNestedScrollingEnabled = false
        mBind.rvMessage.layoutManager = lm

        messageAdapter.setOnItemClickListener { adapter, view, position ->
            val num = adapter.data[position] as MyMessageData
            // The item is flagged read only in memory, and notifyItemChanged below redraws that
            // row. The details screen sends the read request to the server.
            num.isRead = true
            val intent = Intent(this@MyMessageActivity,MyMessageDetailsActivity::class.java)
            intent.putExtra("RecordName",num.recordName)
            intent.putExtra("Content",num.content)
            intent.putExtra("NoticeTime",num.noticeTime)
            // The id goes as a string, and the details screen parses it back to Int.
            intent.putExtra("Ids",num.iD.toString())
            startActivity(intent)
            messageAdapter.notifyItemChanged(position)
        }

        mBind.rvMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 判断是否滑动到底部
                if (!recyclerView.canScrollVertically(1)) {
                    if (!isLoadMore) {
                        // 检测到滑动到底部，开始加载更多数据
                        if (isFirstLoad) {
                            isLoadMore = true
                            lazyLoad()
                        }
                    }
                }
            }
        })

    }

    private fun resetUI() {
        isLoadMore = false
    }

    /**
     * Asks for the page after currentPage with the same page size. The result reaches the same
     * observer as the first page and is appended to the list.
     */
    fun lazyLoad() {
        homeViewModel.getStudentNoticeRecordDetailListPage(currentPage + 1, currentPageSize)
    }

    override fun onRestart() {
        super.onRestart()

    }

    override fun onResume() {
        super.onResume()
    }

}
