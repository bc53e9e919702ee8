/*
 * Shows the student's exam enrollments in a list, and each row button starts one of three flows:
 * entering an exam, going to study, or cancelling through a confirmation window. Every flow is a
 * chain of view-model requests whose LiveData observers, all registered in init, either start the
 * next request or open another screen or window. Item clicks store the row's ID in enrollId. The
 * window callbacks and the permission check read it later, so a click must come before any of
 * them. The responses cached in mToBeExamEnrollResponse and mHomeCheckIsAllowResponse let the
 * approval observer and the confirm-window callbacks build navigation extras after the request
 * that filled them has finished.
 */
package com.sollevex.exam.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseResp
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityMyexamBinding
import com.sollevex.exam.ui.CertificationHmtActivity
import com.sollevex.exam.ui.StartTheExamActivity
import com.sollevex.exam.ui.home.bean.HomeCheckIsAllowResponse
import com.sollevex.exam.ui.home.bean.StudentApproveResponse
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import com.sollevex.exam.ui.mine.adapter.MyExamAdapter
import com.sollevex.exam.ui.mine.bean.CancelStudentEnrollInfoResponse
import com.sollevex.exam.ui.mine.bean.ExamEnrollInfoResponse
import com.sollevex.exam.ui.mine.bean.ToBeExamEnrollResponse
import com.sollevex.exam.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import com.sollevex.exam.window.DeductibleGoingExamWindow
import com.sollevex.exam.window.MineExamWindow
import com.sollevex.exam.window.NoticeGoingExamWindow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Objects

class MyExamActivity : BaseActivity<ActivityMyexamBinding>() {

    /**
     * Both are lateinit and are assigned in init just before the list is bound to the
     * RecyclerView; the list observer reads myExamAdapter, so that setup must run before any list
     * result is delivered.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var myExamAdapter: MyExamAdapter

    private val homeViewModel by viewModel<HomeViewModel>()
    private val mineViewModel by viewModel<MineViewModel>()

    /**
     * These windows are lazy, so each one is built on first use, after mBind exists, and is
     * anchored to the same root layout; later show calls reuse the same instance and its listener.
     */
    private val mMineExamWindow by lazy { MineExamWindow(this, mBind.llMyexamLayout) }
    private val mDeductibleGoingExamWindow by lazy { DeductibleGoingExamWindow(this, mBind.llMyexamLayout) }
    private val mNoticeGoingExamWindow by lazy { NoticeGoingExamWindow(this, mBind.llMyexamLayout) }

    /**
     * Starts at -1 and is set to 1 only when the permission check returns
     * STUDENT_TOOLTIP_AND_REDIR, just before the learning info is requested.
     */
    var mToBeLearnEnroll = -1

    /**
     * Row ID taken from the most recently clicked item; the confirm window and the permission
     * check read it, and the confirm callback unwraps it with !!, so it is set on every child
     * click before any window opens.
     */
    var enrollId: String? = null

    /**
     * Caches the last to-be-exam enrollment so that the approval and learning observers can pass
     * its station, trade and enrollment IDs when they fire later.
     */
    var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null
    /**
     * Chooses which cancel request the shared confirm window sends: true after the abandon-exam
     * button, false after the cancel-exemption button.
     */
    var isAbandoningExams = false
    /**
     * Last permission-check response; the deductible window and the approval observer read its
     * examEnrollInfoID and station data when no to-be-exam response is cached.
     */
    var mHomeCheckIsAllowResponse: HomeCheckIsAllowResponse? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_myexam
    }

    override fun init() {
        // The loading dialog opened here is closed by the list observer below once the first list
        // request finishes.
        showLoadingDialog()
        mBind.stbTitleExam.setTitle("我的考试").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        // In the exam-notice window, one button opens the system app-details screen for this
        // package, and the other opens the exam screen and closes the window.
        mNoticeGoingExamWindow.setOnfitListener(object : NoticeGoingExamWindow.OnfitListener {
            override fun onChange() {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", getPackageName(), null)
                startActivity(intent)
            }

            override fun onGoForExam() {
                startActivity(Intent(this@MyExamActivity, StartTheExamActivity::class.java))
                mNoticeGoingExamWindow.dismiss()
            }

        })
        // Confirming the shared window sends the cancel request chosen by isAbandoningExams for
        // the stored enrollId; each cancel observer then reloads the list.
        mMineExamWindow.setOnfitListener(object : MineExamWindow.OnfitListener {
            override fun onChange() {
                if (isAbandoningExams) {
                    mineViewModel.getCancelStudentEnrollInfo(enrollId!!)
                } else {
                    mineViewModel.getCancelExemptTraining(enrollId!!)
                }
                mMineExamWindow.dismiss()
            }
        })
        // The first list load starts here, before the adapter is created below; the result arrives
        // through examEnrollInfoResponse.
        mineViewModel.getThisStudentAllExamEnrollInfoList()
        //取消报名结果
        mineViewModel.mCancelStudentEnrollInfo.observe(this, object :
            BaseStateObserver<CancelStudentEnrollInfoResponse>(null) {
            override fun getRespDataEnd() {
            }

            // Reloads the list after a cancel. When trainingMethod is "2" it also posts a JSON
            // body that mixes stored user profile fields with the agency, station and trade codes
            // from the response.
            override fun getRespDataSuccess(it: CancelStudentEnrollInfoResponse) {
                dismissLoadingDialog()
                mineViewModel.getThisStudentAllExamEnrollInfoList()

                if (it.trainingMethod != null && "2" == it.trainingMethod) {
                    val json = JSONObject()
                    //姓名
                    json.put("Name", KVUtil.getString("user_name"))
                    //手机号
                    json.put("PhoneNumber", KVUtil.getString("user_phone"))
                    //证件号
                    json.put("CardNo", KVUtil.getString("USER_CARDNO"))
                    //性别
                    json.put("Gender", KVUtil.getString("user_Gender"))
                    //机构名称
                    json.put("UnitName", KVUtil.getString("user_UnitName"))
                    //单位编号
                    json.put("SocialUnitID", KVUtil.getString("user_SocialUnitID"))
                    //考生地址
                    json.put("Address", KVUtil.getString("user_Address") ?: "")
                    //考生照片
                    json.put("HeadPhotoUrl", KVUtil.getString("user_headphotourl"))
                    //证件类型
                    json.put("IdType", KVUtil.getString("user_Idtype"))
                    //考试站点UID
                    json.put("AgencyUID", it.agencyUid)
                    //站点CODE
                    json.put("StationCode", it.stationCode)
                    //行业CODE
                    json.put("TradeCode", it.tradeCode)
                    // The JSON text is wrapped as an application/json OkHttp body, which is the
                    // form the view-model request takes.
                    val mediaType = "application/json".toMediaType()
                    val requestBody = json.toString().toRequestBody(mediaType)
                    //取消培训通知gdsc
                    homeViewModel.deleteStudentTraineesGdsc(requestBody)
                }
            }
        })
        //取消培训效果检验
        mineViewModel.cancelExemptTraining.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
            }

            // Cancelling the exemption training needs no data from the response; it only closes
            // the dialog and refreshes the list.
            override fun getRespDataSuccess(it: Any) {
                dismissLoadingDialog()
                mineViewModel.getThisStudentAllExamEnrollInfoList()
            }
        })
        //获取考试列表
        mineViewModel.examEnrollInfoResponse.observe(this, object : BaseStateObserver<List<ExamEnrollInfoResponse>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            // Any old rows are cleared before addData, so each response replaces the list rather
            // than adding to it; an empty response leaves the adapter empty, which shows the
            // not-yet-taking-the-exam layout.
            override fun getRespDataSuccess(it: List<ExamEnrollInfoResponse>) {
                Objects.toString(it)
                if (myExamAdapter.data.size > 0) {
                    myExamAdapter.data.clear()
                }
                dismissLoadingDialog()
                myExamAdapter.addData(it)


            }
        })
        linearLayoutManager = LinearLayoutManager(this)
        // Nested scrolling is turned off so the list scrolls together with the page that holds it
        // rather than separately.
        mBind.rvMyexam.isNestedScrollingEnabled = false
        mBind.rvMyexam.layoutManager = linearLayoutManager
        myExamAdapter = MyExamAdapter(null, null)
        mBind.rvMyexam.adapter = myExamAdapter
        myExamAdapter.setEmptyView(R.layout.not_yet_taking_the_exam)
        // Only these four child views send clicks to the listener below; any new row button has to
        // be added here before it can be handled.
        myExamAdapter.addChildClickViewIds(
            R.id.tv_exam_go,
            R.id.tv_cancel_exemption_training,
            R.id.tv_exam_go_exam,
            R.id.ll_cancel_exam
        )
        // Every button first stores the row's ID in enrollId and then branches on the view ID; the
        // cast assumes all adapter data is ExamEnrollInfoResponse.
        myExamAdapter.setOnItemChildClickListener { adapter, view, position ->
            val examEnrollInfo = adapter.data[position] as ExamEnrollInfoResponse
            enrollId = examEnrollInfo.iD.toString()
            if (view.id == R.id.tv_exam_go) {
                // Going to study begins by loading the pending exam enrollment; its observer then
                // decides between verification screens and the learning screen.
                mineViewModel.getGetToBeExamEnrollProjectInfo()
            } else if (view.id == R.id.tv_exam_go_exam) {
                showLoadingDialog()
                // A stored paper ID means an earlier paper was not handed in, so it is submitted
                // first and the paper info is fetched afterwards; with no stored ID the paper info
                // is fetched at once.
                if (KVUtil.getString("user_PaperId") != null) {
                    val json = JSONObject()
                    json.put("ID", KVUtil.getString("user_PaperId"))
                    json.put("QuestionsList", null)
                    json.put("IsNormal", false)
                    json.put("Remarks", "")
                    // HandType is the stored string when one exists, or otherwise the number 6, so
                    // the JSON value type depends on what was stored.
                    json.put("HandType", KVUtil.getString("user_handtype") ?: 6)
                    val mediaType = "application/json".toMediaType()
                    val requestBody = json.toString().toRequestBody(mediaType)
                    homeViewModel.getHandStudentExamineePapers(requestBody)
                } else {
                    homeViewModel.getStudentExamineePaperInformation()
                }
            } else if (view.id == R.id.tv_cancel_exemption_training) {
                // Cancelling exemption training and abandoning the exam share one window; the flag
                // set here tells its confirm callback which request to send.
                isAbandoningExams = false
                mMineExamWindow.show(
                    mBind.llMyexamLayout, "<p style=\"line-height: 28px;font-size:15px;\">取消培" +
                            "训效果检验后，只要您学习满足相应课程规定的时长，就可以随时随地" +
                            "进行在线考试，您是否要取消培训效果检验？</p>", false
                )
            } else if (view.id == R.id.ll_cancel_exam) {
                // The abandon text depends on the ratio of learned duration to the qualified line
                // duration: below 0.1 the plain confirmation is shown, and otherwise a red warning
                // about possible refusal of refunds is added.
                val str =
                    if (examEnrollInfo.realityLearnDuration / examEnrollInfo.qualifiedLineDuration < 0.1) "<p style=\"line-height: 28px;font-size:15px;\">“放弃考试”后，" +
                            "您当前的考试项目将被取消，需要重新报名后才有考试资格，是否确认要“放弃考" +
                            "试”？</p>" else "<p style=\"line-height: 28px;font-size:15px;\">“放弃考试”后，" +
                            "您当前的考试项目将被取消，需要重新报名后才有考试资格，" +
                            "<span style=\"color: red;font-size: 16px;font-weight: bold\"><font  color='#C9151E'>由于" +
                            "您当前学习进度已超过10%，部分培训机构可能不予退费，</font></span>是否确认要“放弃考试”？</p>"
                isAbandoningExams = true
                mMineExamWindow.show(mBind.llMyexamLayout, str, false)
            }
        }
        //获取待考试的报名项目
        mineViewModel.toBeExamEnrollResponse.observe(this, object : BaseStateObserver<ToBeExamEnrollResponse>(null) {
            // This override requests the student's approval status, whose observer below picks a
            // certification screen from reviewStatus.
            override fun getRespSuccess() {
                homeViewModel.getStudentApprove()
            }

            // A verified enrollment goes on to the learning info; otherwise ID types 1 to 4 open
            // the certification screen for those types and every other type opens the general
            // certification screen. Both screens get the station, trade and enrollment extras.
            override fun getRespDataSuccess(it: ToBeExamEnrollResponse) {
                mToBeExamEnrollResponse = it
                dismissLoadingDialog()
                if (it.isVerification) {
                    mineViewModel.getToBeLearnEnrollInfo()
                } else {
                    if (it.idType == 1 || it.idType == 2 || it.idType == 3 || it.idType == 4) {
                        val intent = Intent(this@MyExamActivity, CertificationHmtActivity::class.java)
                        intent.putExtra("stationID", it.stationID)
                        intent.putExtra("stationName", it.stationName)
                        intent.putExtra("tradeID", it.tradeID)
                        intent.putExtra("tradeName", it.tradeName)
                        intent.putExtra("examEnrollInfoID", it.examEnrollInfoID)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@MyExamActivity, CertificationInformationActivity::class.java)
                        intent.putExtra("stationID", it.stationID)
                        intent.putExtra("stationName", it.stationName)
                        intent.putExtra("tradeID", it.tradeID)
                        intent.putExtra("tradeName", it.tradeName)
                        intent.putExtra("examEnrollInfoID", it.examEnrollInfoID)
                        startActivity(intent)
                    }
                }
            }

            // This override requests the first page of the student's exam papers, twenty per page.
            override fun getRespDataEnd() {
                mineViewModel.getAllMyStudentExamineePaperListPage(1, 20)
            }
        })
        homeViewModel.mStudentApprove.observe(this, object : BaseStateObserver<StudentApproveResponse>(null) {
            // This override opens the general certification screen with no extras.
            override fun getRespSuccess() {
                val intent = Intent(this@MyExamActivity, CertificationInformationActivity::class.java)
                startActivity(intent)
            }

            // reviewStatus "0" opens the certification screen with the approval data, "2" opens it
            // with IsReject set, and any other value opens the general certification screen. When
            // a user name is stored, that screen gets enrollment extras from the cached to-be-exam
            // response, or from the permission-check response if none is cached.
            override fun getRespDataSuccess(it: StudentApproveResponse) {
                if (it.reviewStatus == "0") {
                    val intent = Intent(this@MyExamActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse", it)
                    startActivity(intent)
                } else if (it.reviewStatus == "2") {
                    val intent = Intent(this@MyExamActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse", it)
                    intent.putExtra("IsReject", true)
                    startActivity(intent)
                } else {
                    if (KVUtil.getString("user_name")!!.isNotEmpty()) {
                        if (mToBeExamEnrollResponse != null) {
                            val intent = Intent(this@MyExamActivity, CertificationInformationActivity::class.java)
                            intent.putExtra("stationID", mToBeExamEnrollResponse!!.stationID.toString())
                            intent.putExtra("stationName", mToBeExamEnrollResponse!!.stationName)
                            intent.putExtra("tradeID", mToBeExamEnrollResponse!!.tradeID.toString())
                            intent.putExtra("tradeName", mToBeExamEnrollResponse!!.tradeName)
                            intent.putExtra("examEnrollInfoID", mToBeExamEnrollResponse!!.examEnrollInfoID.toString())
                            startActivity(intent)
                        } else {
                            val intent = Intent(this@MyExamActivity, CertificationInformationActivity::class.java)
                            intent.putExtra("stationID", mHomeCheckIsAllowResponse!!.stationID.toString())
                            intent.putExtra("stationName", mHomeCheckIsAllowResponse!!.stationName)
                            intent.putExtra("tradeID", mHomeCheckIsAllowResponse!!.tradeID.toString())
                            intent.putExtra("tradeName", mHomeCheckIsAllowResponse!!.tradeName)
                            intent.putExtra("examEnrollInfoID", mHomeCheckIsAllowResponse!!.examEnrollInfoID.toString())
                            startActivity(intent)
                        }
                    } else {
                        val intent = Intent(this@MyExamActivity, CertificationInformationActivity::class.java)
                        startActivity(intent)
                    }
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // 获取待学习的项目
        mineViewModel.toBeLearnEnrollInfoResponse.observe(this, object : BaseStateObserver<ToBeLearnEnrollInfoResponse>(null) {
            // This override opens the study screen with the cached enrollment. The string
            // templates turn each value into text, so a missing response or field is passed as the
            // text null.
            override fun getRespSuccess() {
                val intent = Intent(this@MyExamActivity, GoStudyActivity::class.java)
                intent.putExtra("examEnrollInfoID", "${mToBeExamEnrollResponse?.examEnrollInfoID}")
                intent.putExtra("stationID", "${mToBeExamEnrollResponse?.stationID}")
                intent.putExtra("stationName", mToBeExamEnrollResponse?.stationName)
                intent.putExtra("tradeID", "${mToBeExamEnrollResponse?.tradeID}")
                intent.putExtra("tradeName", mToBeExamEnrollResponse?.tradeName)
                intent.putExtra("mToBeExamEnrollResponse", mToBeExamEnrollResponse)
                intent.putExtra("isChange", false)
                startActivity(intent)
            }

            // With learning info present, the learning screen opens with the agency name and a
            // lesson-hours line. The required hours are cut to an integer by toInt, and the hours
            // already learned go through AppUtils.formatNumber.
            override fun getRespDataSuccess(it: ToBeLearnEnrollInfoResponse) {
                dismissLoadingDialog()
                val intent = Intent(this@MyExamActivity, MyLearningActivity::class.java)
                intent.putExtra("user_name", it.agencyName)
                intent.putExtra("lessonHours", "应学" + it.qualifiedLineDuration.toInt() + "课时，实际已学${AppUtils.formatNumber(it.realityLearnDuration)}课时")
                startActivity(intent)
            }

            override fun getRespDataEnd() {

            }
        })

        //补交未完成的试卷后再获取试卷信息
        homeViewModel.mHandStudentExamineePapers.observe(this, object : BaseStateObserver<Any>(null) {
            // The stored paper ID is removed once the submission succeeds, so the next exam tap
            // skips the hand-in step and goes straight to the paper info.
            override fun getRespDataSuccess(it: Any) {
                KVUtil.remove("user_PaperId")
                homeViewModel.getStudentExamineePaperInformation()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        //获取试卷信息后检查是否允许考试
        homeViewModel.mPaperInformation.observe(this, object : BaseStateObserver<Any>(null) {
            // The permission check runs only when the paper info result is a Boolean; it uses the
            // clicked row's ID, or "0" if none has been stored.
            override fun getRespDataSuccess(it: Any) {
                if (it is Boolean) {
                    homeViewModel.getPersonalCheckIsAllowToExamine(enrollId ?: "0")
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

        mDeductibleGoingExamWindow.setOnfitListener(object :
            DeductibleGoingExamWindow.OnfitListener {
            // This button sends a request to cancel the examinee status for the enrollment from
            // the last permission check; that enrollment is read with !!, so a check result must
            // already be cached.
            override fun onChange() {
                mDeductibleGoingExamWindow.dismiss()
                val requestBody = JsonObject()
                requestBody.addProperty("EnrollID", mHomeCheckIsAllowResponse!!.examEnrollInfoID)

                val mediaType = "application/json".toMediaType()
                val json = requestBody.toString().toRequestBody(mediaType)
                homeViewModel.getCancelExamineeStatus(json)
            }

            // Going on from the deductible window shows the same exam rules that the permission
            // check shows for a normal entry.
            override fun onGoForExam() {
                mDeductibleGoingExamWindow.dismiss()
                mNoticeGoingExamWindow.show(
                    mBind.llMyexamLayout,
                    Html.fromHtml(
                        "  1.请诚信考试，不要作弊。系统监控到考试过程中存在替考、在旁边提示答案等作弊等行为时，会强制交卷、考试成绩作废。<br />\n" +
                                " 2.请考试前关闭手机息屏、将手机锁屏时间设置为“永不”，避免因为手机黑屏或锁屏引起考试中断，影响考试成绩。<br />\n" +
                                " 3.请将手机调至“免打扰模式”。避免因为来电引起考试中断，影响考试成绩。<br />\n" +
                                " 4.请保证手机电量充足。避免因为手机电量不足引起考试中断，影响考试成绩。<br />\n" +
                                " 5.请确保考试环境安静、光线充足。避免因为系统无法正常进行声音、图像监测造成强制交卷，影响考试成绩。<br />\n" +
                                " 6.请确保在良好的网络环境下进行考试。避免因为网络状况不佳而影响系统正常运行造成强制交卷，影响考试成绩。<br />\n" +
                                " <strong>7.考试过程中，由于系统原因造成闪退，系统会恢复考生的考试资格，考生可再次点击“去考试”按钮进行考试。</strong> <br />\n" +
                                " <strong>8.考试过程中，如果被系统抓拍到多人入框、眼睛未正视屏幕、歪头低头、身体侧坐、头部距屏幕较远、使用手机拍题等行为，即使考试成绩及格，也会被审核驳回，不予发证。</strong>"
                    )
                )
            }
        })

        // The cancel-status result is observed, but both overrides are empty, so success changes
        // nothing on this screen.
        homeViewModel.mCancelExamineeStatus
            .observe(this, object : BaseStateObserver<Any>(null) {
                @SuppressLint("SetTextI18n")
                override fun getRespDataSuccess(it: Any) {

                }

                override fun getRespDataEnd() {
                }
            })

        /**
         * 检查是否允许考试
         */
        homeViewModel.mHomeCheckIsAllowToExamine
            .observe(this, object : BaseStateObserver<HomeCheckIsAllowResponse>(null) {
                // This override shows the given tip, or a fixed retry message when the tip is
                // empty.
                override fun getRespExamTipsEnd(it: String) {
                    if (it.isNotEmpty()) {
                        ToastUtil.showMsg(it)
                    } else {
                        ToastUtil.showMsg("获取考试状态失败，请稍后再试")
                    }
                }

                // The response is cached before any branch runs. These three codes only show the
                // server message as a toast; codes not listed here do nothing in this override.
                override fun getRespSuccessValue(it: BaseResp<HomeCheckIsAllowResponse>) {
                    mHomeCheckIsAllowResponse = it.response!!
                    when (it.response!!.code) {
                        Constants.STUDENT_TOOLTIP_B0X -> {
                            ToastUtil.showMsg(it.message)
                        }

                        Constants.STUDENT_ACCOUNT_EXCEPTION -> {
                            ToastUtil.showMsg(it.message)
                        }

                        Constants.STUDENT_TOOLTIP_AND_REDIR -> {
                            ToastUtil.showMsg(it.message)
                        }
                    }
                }

                override fun getRespSuccess() {}
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                // The enrollment ID is saved in KVUtil under examenrollinfoid and the response is
                // cached before the code picks the next step, so the later window callbacks can
                // rely on both.
                override fun getRespDataSuccess(it: HomeCheckIsAllowResponse) {

                    dismissLoadingDialog()
                    KVUtil.put("examenrollinfoid", it.examEnrollInfoID.toString())
                    mHomeCheckIsAllowResponse = it
                    when (it.code) {
                        Constants.STUDENT_INTO_EXAMINE -> {

                            // Enrollments with isExemptTrain equal to 1 first get the window about
                            // the training check, whose buttons cancel the status or go on to the
                            // rules; all other enrollments see the rules window at once.
                            if (it.isExemptTrain == 1) {       //免训效果检验
                                mDeductibleGoingExamWindow.show(
                                    mBind.llMyexamLayout,
                                    Html.fromHtml(
                                        "<p style=\"line-height: 28px;font-size:15px;\">" +
                                                "培训效果检验成绩不合格的，需要选择培训机构在" +
                                                "线完成法定课时学习后才能够参加考试！" +
                                                "</p>"
                                    )
                                )

                            } else {
                                mNoticeGoingExamWindow.show(
                                    mBind.llMyexamLayout,
                                    Html.fromHtml(
                                        "  1.请诚信考试，不要作弊。系统监控到考试过程中存在替考、在旁边提示答案等作弊等行为时，会强制交卷、考试成绩作废。<br />\n" +
                                                " 2.请考试前关闭手机息屏、将手机锁屏时间设置为“永不”，避免因为手机黑屏或锁屏引起考试中断，影响考试成绩。<br />\n" +
                                                " 3.请将手机调至“免打扰模式”。避免因为来电引起考试中断，影响考试成绩。<br />\n" +
                                                " 4.请保证手机电量充足。避免因为手机电量不足引起考试中断，影响考试成绩。<br />\n" +
                                                " 5.请确保考试环境安静、光线充足。避免因为系统无法正常进行声音、图像监测造成强制交卷，影响考试成绩。<br />\n" +
                                                " 6.请确保在良好的网络环境下进行考试。避免因为网络状况不佳而影响系统正常运行造成强制交卷，影响考试成绩。<br />\n" +
                                                " <strong>7.考试过程中，由于系统原因造成闪退，系统会恢复考生的考试资格，考生可再次点击“去考试”按钮进行考试。</strong> <br />\n" +
                                                " <strong>8.考试过程中，如果被系统抓拍到多人入框、眼睛未正视屏幕、歪头低头、身体侧坐、头部距屏幕较远、使用手机拍题等行为，即使考试成绩及格，也会被审核驳回，不予发证。</strong>"
                                    )
                                )
                            }
                        }

                        // A verified student goes to the learning info. Otherwise ID types 1 to 4
                        // open that certification screen; for other types an examEnrollInfoID of 0
                        // asks for the approval status, and any other ID opens the general
                        // certification screen with the enrollment extras.
                        Constants.STUDENT_REDIR_SING_UP_PAGE -> {
                            if (it.isVerification) {
                                mineViewModel.getToBeLearnEnrollInfo()
                            } else {
                                if (it.idType == 1 || it.idType == 2 || it.idType == 3 || it.idType == 4) {
                                    val intent = Intent(this@MyExamActivity, CertificationHmtActivity::class.java)
                                    intent.putExtra("stationID", it.stationID.toString())
                                    intent.putExtra("stationName", it.stationName)
                                    intent.putExtra("tradeID", it.tradeID.toString())
                                    intent.putExtra("tradeName", it.tradeName)
                                    intent.putExtra("examEnrollInfoID", it.examEnrollInfoID.toString())
                                    startActivity(intent)
                                } else {
                                    if (it.examEnrollInfoID == 0) {
                                        homeViewModel.getStudentApprove()
                                    } else {
                                        val intent = Intent(this@MyExamActivity, CertificationInformationActivity::class.java)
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

                        // The agency-choice screen also gets the station and trade codes, and
                        // isChange is false here just as in the learning observer's path.
                        Constants.STUDENT_REDIR_CHOOSE_AGENCY_PAGE -> {
                            val intent = Intent(this@MyExamActivity, GoStudyActivity::class.java)
                            intent.putExtra("examEnrollInfoID", it.examEnrollInfoID.toString())
                            intent.putExtra("stationID", it.stationID.toString())
                            intent.putExtra("stationName", it.stationName)
                            intent.putExtra("tradeID", it.tradeID.toString())
                            intent.putExtra("tradeName", it.tradeName)
                            intent.putExtra("StationCode", it.stationCode)
                            intent.putExtra("TradeCode", it.tradeCode)
                            intent.putExtra("isChange", false)
                            startActivity(intent)
                        }

                        // The same code already showed a toast in getRespSuccessValue; this
                        // override marks mToBeLearnEnroll and loads the learning info.
                        Constants.STUDENT_TOOLTIP_AND_REDIR -> {
                            mToBeLearnEnroll = 1
                            mineViewModel.getToBeLearnEnrollInfo()
                        }
                    }
                }
            })
    }
}
