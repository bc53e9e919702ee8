/*
 * Shows a list of industry classification entries fetched for the "type" extra of the launching
 * intent, and shows a sign-up button when that type is "0". Tapping the button asks MineViewModel
 * for the pending exam enrollment. Its observer stores the response, stops with a toast when
 * isVerification is set, and otherwise navigates through ARouter. Its success callback asks
 * HomeViewModel for the student's approval record. The approval observer opens
 * CertificationHmtActivity or CertificationInformationActivity depending on reviewStatus, and
 * reads enrollment fields from the response the first observer stored.
 */
package com.sollevex.exam.ui.home.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityJobindustryBinding
import com.sollevex.exam.ui.CertificationHmtActivity
import com.sollevex.exam.ui.home.adapter.JobIndstryClassAdapter
import com.sollevex.exam.ui.home.bean.JobIndustryResponse
import com.sollevex.exam.ui.home.bean.StudentApproveResponse
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import com.sollevex.exam.ui.home.viewmodel.JobIndustryViewModel
import com.sollevex.exam.ui.mine.CertificationInformationActivity
import com.sollevex.exam.ui.mine.bean.ToBeExamEnrollResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 行业分类
 */
class JobIndustryClassificationActivity : BaseActivity<ActivityJobindustryBinding>() {
    lateinit var lm: LinearLayoutManager
    private var name: String? = null
    private var type: String? = null

    private val mineViewModel: MineViewModel by viewModel<MineViewModel>()
    private val jobIndustryViewModel: JobIndustryViewModel by viewModel<JobIndustryViewModel>()
    private var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null
    /**
     * Backing list handed to the adapter; each result refills this same list instead of replacing
     * it.
     */
    var list: MutableList<JobIndustryResponse> = arrayListOf()
    override fun getLayoutID(): Int {
        return R.layout.activity_jobindustry
    }

    private val homeViewModel: HomeViewModel by viewModel<HomeViewModel>()
    override fun init() {
        mBind.stbBarJob
            .setTitle("行业分类")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() = Unit
            })
        // Built with nulls and filled only by the list observer below; it is attached to the
        // RecyclerView after the observer is registered.
        val adapter = JobIndstryClassAdapter(null, null)
        if (intent != null) {
            type = intent.getStringExtra("type")

            name = intent.getStringExtra("name")
            mBind.tvLeftTitleJobindustry.text = name
            // A missing extra leaves type null; the nullable equals then returns false, so the
            // button keeps its layout visibility.
            if (type.equals("0")) {
                mBind.tvSignUpNowJob.visibility = View.VISIBLE
            }
        }

        // The same intent value picks both which list is fetched and whether sign-up is offered.
        jobIndustryViewModel.getStationTradeList(type!!)
        jobIndustryViewModel.listJobIndustryResponse.observe(this, object :
            BaseStateObserver<List<JobIndustryResponse>>(null) {
            override fun getRespDataSuccess(it: List<JobIndustryResponse>) {
                // Clearing before addAll replaces the rows: a second delivery of 5 entries leaves
                // 5 rows, not 10.
                if (list.isNotEmpty()) {
                    list.clear()
                }
                list.addAll(it)
                adapter.setList(list)
            }
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

        mBind.rvJobIndustry?.adapter = adapter
        lm = LinearLayoutManager(this)

        mBind.rvJobIndustry.isNestedScrollingEnabled = false
        mBind.rvJobIndustry?.layoutManager = lm
        //报名
        mBind.tvSignUpNowJob.setOnClickListener {
            mineViewModel.getGetToBeExamEnrollProjectInfo()
        }
        mineViewModel.toBeExamEnrollResponse.observe(this, object :   BaseStateObserver<ToBeExamEnrollResponse>(null) {
            override fun getRespDataSuccess(it: ToBeExamEnrollResponse) {
                // Kept for the approval observer, which passes this response's station, trade and
                // enroll values on to CertificationInformationActivity.
                mToBeExamEnrollResponse = it
                dismissLoadingDialog()
                if (it.isVerification ) {
                    //有正在考的项目，不可以重新添加项目

                    ToastUtil.showMsg("您当前有在考项目，请完成考试后再报名新的岗位或行业课程")
                    return
                }
                //去报名
                ARouter.getInstance()
                    .build("/ui/mine/CertificationInformationActivity").navigation()
            }

            override fun getRespDataEnd() {
                // When an enrollment response ends, the first page of 20 examinee papers is
                // requested.
                mineViewModel.getAllMyStudentExamineePaperListPage(1,20)
            }

            // This is the only place the approval record is requested, so the approval observer
            // reacts only after an enrollment response.
            override fun getRespSuccess() {
                homeViewModel.getStudentApprove()
            }
        })
        homeViewModel.mStudentApprove.observe(this, object :
            BaseStateObserver<StudentApproveResponse>(null) {

            // This path opens CertificationInformationActivity without any extras, unlike the
            // reviewStatus branch below.
            override fun getRespSuccess() {
                startActivity(Intent(this@JobIndustryClassificationActivity, CertificationInformationActivity::class.java))
            }

            override fun getRespDataSuccess(it: StudentApproveResponse) {
                // Status "0" opens CertificationHmtActivity with the response attached. Status "2"
                // does the same and also sets IsReject to true. Any other value, or a null
                // response, falls to the enrollment branch.
                if (it?.reviewStatus == "0") {
                    val intent =
                        Intent(this@JobIndustryClassificationActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse", it)
                    startActivity(intent)

                } else if (it?.reviewStatus == "2") {

                    val intent =
                        Intent(this@JobIndustryClassificationActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse", it)
                    intent.putExtra("IsReject", true)
                    startActivity(intent)
                } else {
                    // Relies on the enroll response stored by the observer above; nothing opens
                    // while it is still null.
                    mToBeExamEnrollResponse?.let {
                        // The check runs on the toString form, because every extra below is passed
                        // as a String.
                        if (it.examEnrollInfoID.toString().isNotEmpty()){

                            val intent = Intent(
                                this@JobIndustryClassificationActivity,
                                CertificationInformationActivity::class.java
                            )
                            // Numeric IDs go through toString so the receiving activity reads
                            // every extra as a String; names are put as they are.
                            intent.putExtra("stationID", it.stationID.toString())
                            intent.putExtra("stationName", it.stationName)
                            intent.putExtra("tradeID", it.tradeID.toString())
                            intent.putExtra("tradeName", it.tradeName)
                            intent.putExtra("examEnrollInfoID", it.examEnrollInfoID.toString())


                            startActivity(intent)

                        }
                    }
                }
            }

            // Closes the loading dialog once the approval response ends, whichever branch ran.
            override fun getRespDataEnd() {
               dismissLoadingDialog()
            }
        })

    }
}
