/*
 * Shows the user's exam grades as a paged list and opens a detail screen for a tapped entry. init
 * sets up the title bar, adapter and layout manager, then requests page 1 through MineViewModel
 * and observes one LiveData that delivers every page. Each successful response is appended to the
 * adapter. When the list reaches its bottom, a scroll listener requests the next page, guarded by
 * isLoadMore, which resetUI clears once a response ends.
 */
package com.sollevex.exam.ui.mine

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityMygradesBinding
import com.sollevex.exam.ui.mine.adapter.MyGradesAdapter
import com.sollevex.exam.ui.mine.bean.GradesData
import com.sollevex.exam.ui.mine.bean.GradesResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyGradesActivity : BaseActivity<ActivityMygradesBinding>() {
    lateinit var myGradesAdapter: MyGradesAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    var isLoadMore = false //在请求数据的操作中,同步数据
    private val mineViewModel: MineViewModel by viewModel()
    var list: MutableList<GradesData> = ArrayList()
    var currentPage = 1 //当前显示的数据是第几页的数据
    /**
     * Starts false, so scrolling requests nothing until the first response says more pages exist.
     */
    var isFirstLoad = false //是否还有下一页可加载
    private var currentPageSize = 20 //加载数据的时候,按时每页多少个items加载

    override fun getLayoutID() = R.layout.activity_mygrades

    override fun init() {
        mBind.stbGradesTitle.setTitle("我的成绩").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        showLoadingDialog()

        // Pull-to-refresh is disabled; the list grows only by scrolling to the bottom.
        mBind.srlMygrades.isRefreshing = false
        mBind.srlMygrades.isEnabled = false

        // Starts with no data; rows arrive later through addData in the observer.
        myGradesAdapter = MyGradesAdapter(null, null)
        mBind.rvMyGrades.adapter = myGradesAdapter //设置适配器

        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvMyGrades.isNestedScrollingEnabled = false
        mBind.rvMyGrades.layoutManager = linearLayoutManager

        mineViewModel.getAllMyStudentExamineePaperListPage(currentPage, currentPageSize)
        mineViewModel.myStudentExamineePaperListPage.observe(this, object :
            BaseStateObserver<GradesResponse>(null) {
            // Clearing isLoadMore here lets a later bottom scroll request the next page.
            override fun getRespDataEnd() {
                resetUI()
            }

            override fun getRespDataSuccess(it: GradesResponse) {
                dismissLoadingDialog()
                myGradesAdapter.addData(it.data)
                val TAG = TAG
                val SIZE = list.size
                // Example: pageIndex 2 with pageCount 5 sets isFirstLoad true; pageIndex 5 of 5
                // sets it false and stops further page requests.
                currentPage = it.pageIndex
                if (it.pageCount > currentPage) isFirstLoad = true else isFirstLoad = false
            }
        })
        myGradesAdapter.setEmptyView(R.layout.no_exam_results_currently_available)
        myGradesAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as GradesData
            val intent = Intent(this, MyGradesDetailsActivity::class.java)
            // The detail screen receives the id as a string under the key "paperID".
            intent.putExtra("paperID", data.iD.toString())
            startActivity(intent)
        }
        mBind.rvMyGrades.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // canScrollVertically(1) is false once no content remains below, meaning the last
                // row is in view.
                if (!recyclerView.canScrollVertically(1) && !isLoadMore) {
                    if (isFirstLoad) {
                        isLoadMore = true
                        lazyLoad()
                    }
                }
            }
        })
    }

    fun lazyLoad() {
        // Requests the page after the last one received, so currentPage 2 asks for page 3 with the
        // same page size. currentPage only advances when that response arrives.
        mineViewModel.getAllMyStudentExamineePaperListPage(currentPage + 1, currentPageSize)
    }

    private fun resetUI() {
        isLoadMore = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (list.isNotEmpty()) {
            list.clear()
        }
    }

}
