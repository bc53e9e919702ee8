/*
 * Lets the user pick a station, passed in by a "type" extra, and then routes them to
 * certification, study or learning screens. It fetches the station list from JobIndustryViewModel
 * into a RecyclerView. Tapping a row's button starts a chain of calls: MineViewModel looks up any
 * exam enrollment, then HomeViewModel fetches the student approval. Each LiveData observer reacts
 * by calling the next step or by starting an activity. The chosen station and the last exam
 * enrollment response are kept in fields, so later observers can read them when building intents.
 */
package com.sollevex.exam.ui.home.ui

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityJobindustryBinding
import com.sollevex.exam.ui.CertificationHmtActivity
import com.sollevex.exam.ui.home.adapter.JobIndstryAdapter
import com.sollevex.exam.ui.home.bean.JobIndustryResponse
import com.sollevex.exam.ui.home.bean.StudentApproveResponse
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import com.sollevex.exam.ui.home.viewmodel.JobIndustryViewModel
import com.sollevex.exam.ui.mine.CertificationInformationActivity
import com.sollevex.exam.ui.mine.GoStudyActivity
import com.sollevex.exam.ui.mine.MyLearningActivity
import com.sollevex.exam.ui.mine.bean.ToBeExamEnrollResponse
import com.sollevex.exam.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class JobIndustryActivity : BaseActivity<ActivityJobindustryBinding>() {
    private val jobIndustryViewModel: JobIndustryViewModel by viewModel()
    /**
     * Backing list for the adapter. It is cleared and refilled on each list response, so it never
     * mixes results from two loads.
     */
    var list = mutableListOf<JobIndustryResponse>()
    private var type: String? = null
    lateinit var lm: LinearLayoutManager
    private val mineViewModel: MineViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null
    private var mToBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoResponse? = null
    private var name: String? = null
    /**
     * Set only by a row click, and read later when the approval lookup succeeds without data. They
     * stay null if no row was clicked.
     */
    private var StationID: String? = null
    private var StationName: String? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_jobindustry
    }

    override fun init() {
        // The "name" extra becomes the left-hand title text. "type" selects which station list is
        // requested below.
        if (intent != null) {
            type = intent.getStringExtra("type")
            name = intent.getStringExtra("name")
            mBind.tvLeftTitleJobindustry.text = name
        }
        mBind.stbBarJob.setTitle("岗位分类").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        // The adapter starts with no data, and its rows arrive later through setList in the list
        // observer.
        var jobIndustryRVAdapter = JobIndstryAdapter(null, null)
        // If the "type" extra is absent, type!! throws here before any observer is registered.
        jobIndustryViewModel.getStationTradeList(type!!)
        jobIndustryViewModel.listJobIndustryResponse
            .observe(this, object : BaseStateObserver<List<JobIndustryResponse>>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: List<JobIndustryResponse>) {
                    it.size
                    // The local list holds only the latest response. The adapter's rows are
                    // replaced by it through setList.
                    if (list.isNotEmpty()) list.clear()
                    list.addAll(it)
                    jobIndustryRVAdapter.setList(list)
                }
            })
        mBind.rvJobIndustry.adapter = jobIndustryRVAdapter
        lm = LinearLayoutManager(this)
        // Nested scrolling is turned off, so this list does not run its own nested scroll.
        mBind.rvJobIndustry.isNestedScrollingEnabled = false
        mBind.rvJobIndustry.layoutManager = lm
        // Click events fire only for views registered here. Without this line the listener below
        // never sees R.id.tv_job_now.
        jobIndustryRVAdapter.addChildClickViewIds(R.id.tv_job_now)
        // Remember the chosen station, then check for an exam enrollment in progress
        jobIndustryRVAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_job_now -> {
                    // The row's iD is stored as text, for example 12 becomes "12", ready to be
                    // sent as an intent extra.
                    StationID = (adapter.data[position] as JobIndustryResponse).iD.toString()
                    StationName = (adapter.data[position] as JobIndustryResponse).name
                    mineViewModel.getGetToBeExamEnrollProjectInfo()
                }
            }
        }
        // First step after a row click. The result decides whether the approval lookup runs.
        mineViewModel.toBeExamEnrollResponse
            .observe(this, object : BaseStateObserver<ToBeExamEnrollResponse>(null) {
                // Success with no data payload skips the enrollment check and goes straight to the
                // approval lookup.
                override fun getRespSuccess() {
                    homeViewModel.getStudentApprove()
                }

                // Whatever the outcome, the end callback requests page 1 of the examinee paper
                // list with 20 items per page.
                override fun getRespDataEnd() {
                    mineViewModel.getAllMyStudentExamineePaperListPage(1, 20)
                }

                override fun getRespDataSuccess(t: ToBeExamEnrollResponse) {
                    mToBeExamEnrollResponse = t
                    dismissLoadingDialog()
                    // An id of 0 lets the flow continue to the approval lookup. A positive id such
                    // as 5 shows a toast and returns, so no approval request is made.
                    if (t.examEnrollInfoID > 0) {
                        ToastUtil.showMsg("您当前有在考项目，请完成考试后再报名新的岗位或行业课程")
                        return
                    }
                    homeViewModel.getStudentApprove()
                }
            })

        // Two handlers open the study screens: success with no data opens GoStudyActivity, and
        // data opens MyLearningActivity.
        mineViewModel.toBeLearnEnrollInfoResponse
            .observe(this, object : BaseStateObserver<ToBeLearnEnrollInfoResponse>(null) {
                override fun getRespDataEnd() {
                }

                override fun getRespSuccess() {
                    val intent = Intent(this@JobIndustryActivity, GoStudyActivity::class.java)
                    // These values come from the stored exam response, not from this one. If that
                    // response is null, the toString() calls put the text "null" into the extras.
                    intent.putExtra("examEnrollInfoID", mToBeExamEnrollResponse?.examEnrollInfoID.toString())
                    intent.putExtra("stationID", mToBeExamEnrollResponse?.stationID.toString())
                    intent.putExtra("stationName", mToBeExamEnrollResponse?.stationName)
                    intent.putExtra("tradeID", mToBeExamEnrollResponse?.tradeID.toString())
                    intent.putExtra("tradeName", mToBeExamEnrollResponse?.tradeName)
                    intent.putExtra("isChange", false)
                    startActivity(intent)
                }

                override fun getRespDataSuccess(it: ToBeLearnEnrollInfoResponse) {
                    mToBeLearnEnrollInfoResponse = it
                    dismissLoadingDialog()
                    val intent = Intent(this@JobIndustryActivity, MyLearningActivity::class.java)
                    // Each station and trade field is sent as a string, so MyLearningActivity gets
                    // text even for numeric ids.
                    intent.putExtra("stationID", mToBeLearnEnrollInfoResponse!!.stationID.toString())
                    intent.putExtra("stationName", mToBeLearnEnrollInfoResponse!!.stationName.toString())
                    intent.putExtra("tradeID", mToBeLearnEnrollInfoResponse!!.tradeID.toString())
                    intent.putExtra("tradeName", mToBeLearnEnrollInfoResponse!!.tradeName.toString())
                    intent.putExtra("user_name", it.agencyName)
                    // The lesson-hours line is built from the required duration converted with
                    // toInt() and the actual duration formatted by AppUtils.formatNumber.
                    intent.putExtra("lessonHours", "应学" + it.qualifiedLineDuration.toInt() + "课时，实际已学${AppUtils.formatNumber(it.realityLearnDuration)}课时")
                    startActivity(intent)
                }
            })

        // Last step of the click chain. What opens depends on the response and on its review
        // status.
        homeViewModel.mStudentApprove.observe(this, object : BaseStateObserver<StudentApproveResponse>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            // With no approval data, certification information opens for the station that was
            // clicked, using StationID and StationName.
            override fun getRespSuccess() {
                val intent = Intent(this@JobIndustryActivity, CertificationInformationActivity::class.java)
                intent.putExtra("stationID", StationID)
                intent.putExtra("stationName", StationName)
                startActivity(intent)
            }

            override fun getRespDataSuccess(it: StudentApproveResponse) {
                // Status "0" and status "2" both open CertificationHmtActivity with the response.
                // Only "2" also passes IsReject = true.
                if (it.reviewStatus == "0") {
                    var intent = Intent(this@JobIndustryActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse", it)
                    startActivity(intent)
                } else if (it.reviewStatus == "2") {
                    var intent = Intent(this@JobIndustryActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse", it)
                    intent.putExtra("IsReject", true)
                    startActivity(intent)
                } else {
                    // Any other status relies on the exam response from the earlier lookup. Nothing
                    // opens if that response was never stored.
                    if (mToBeExamEnrollResponse != null && mToBeExamEnrollResponse!!.examEnrollInfoID.toString().isNotEmpty()) {
                        var intent = Intent(this@JobIndustryActivity, CertificationInformationActivity::class.java)
                        intent.putExtra("stationID", mToBeExamEnrollResponse!!.stationID.toString())
                        intent.putExtra("stationName", mToBeExamEnrollResponse!!.stationName)
                        intent.putExtra("tradeID", mToBeExamEnrollResponse!!.tradeID.toString())
                        intent.putExtra("tradeName", mToBeExamEnrollResponse!!.tradeName)
                        intent.putExtra("examEnrollInfoID", mToBeExamEnrollResponse!!.examEnrollInfoID.toString())
                        startActivity(intent)
                    }
                }
            }
        })
    }

}
