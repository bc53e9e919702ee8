/*
 * Runs the home tab: a banner carousel, an article list and a set of shortcut buttons. Some
 * buttons open screens directly, and others fire HomeViewModel or MineViewModel requests whose
 * LiveData results, observed in observe(), decide which screen or popup window comes next. The
 * go-for-exam path chains these requests in order: hand in any stored paper, fetch paper
 * information, check whether the student may take the exam, then route on the returned code. The
 * fields mHomeCheckIsAllowResponse, mToBeExamEnrollResponse and mToBeLearnEnroll carry server
 * results from one observer to later callbacks. onResume refreshes the charge-permission flag, the
 * unread count, the paper list and the version check. init() registers with EventBus, and
 * onDestroy unregisters.
 */
package com.sollevex.exam.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseVMFragment
import com.sollevex.exam.common.network.BaseResp
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.databinding.FragmentHomeBinding
import com.sollevex.exam.ui.customer.CustomerServiceActivity
import com.sollevex.exam.ui.home.adapter.BannerAdapter
import com.sollevex.exam.ui.home.adapter.HomeAdapter
import com.sollevex.exam.ui.home.bean.ArticleDetail
import com.sollevex.exam.ui.home.bean.Banner
import com.sollevex.exam.ui.home.bean.DetailResponse
import com.sollevex.exam.ui.home.bean.ExamItemsBeanResponse
import com.sollevex.exam.ui.home.bean.HomeCheckIsAllowResponse
import com.sollevex.exam.ui.home.bean.StudentApproveResponse
import com.sollevex.exam.ui.home.ui.JobIndustryActivity
import com.sollevex.exam.ui.home.ui.JobIndustryClassificationActivity
import com.sollevex.exam.ui.home.ui.MyMessageActivity
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import com.sollevex.exam.ui.mine.CertificationInformationActivity
import com.sollevex.exam.ui.mine.GoStudyActivity
import com.sollevex.exam.ui.mine.MyCertificateActivity
import com.sollevex.exam.ui.mine.MyGradesActivity
import com.sollevex.exam.ui.mine.MyLearningActivity
import com.sollevex.exam.ui.mine.bean.APPVersionInfoResponse
import com.sollevex.exam.ui.mine.bean.PersonalCenterResponse
import com.sollevex.exam.ui.mine.bean.ToBeExamEnrollResponse
import com.sollevex.exam.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import com.sollevex.exam.window.DeductibleGoingExamWindow
import com.sollevex.exam.window.HomeExamWindow
import com.sollevex.exam.window.ImportantClauseWindow
import com.sollevex.exam.window.NoticeGoingExamWindow
import com.sollevex.exam.window.PermissionPopUpKtWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.hjq.permissions.XXPermissions

class HomeFragment : BaseVMFragment<FragmentHomeBinding>() {
    /**
     * Both ViewModels are resolved lazily by Koin on first access. homeViewModel serves banner,
     * article, paper and exam-permission requests, and mineViewModel serves enrollment,
     * study-hour, profile and app-version requests.
     */
    private val homeViewModel: HomeViewModel by viewModel()
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Assigned in init(). Reading this property or lm before init() has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeRVAdapter: HomeAdapter
    lateinit var lm: LinearLayoutManager
    var isLoadMore: Boolean = true
    /**
     * Read only by the study-hour observer: when it equals 1, that observer shows the shortfall
     * window instead of opening MyLearningActivity. The go-learn button and both HomeExamWindow
     * callbacks set it back to -1.
     */
    var mToBeLearnEnroll: Int = -1
    /**
     * Each popup window is built on first access and anchored to mBind.clHomeLayout, so first
     * access must come after the binding exists. init() touches four of them when it attaches
     * their listeners; the permission popup is first touched on a scan-code tap.
     */
    private val mNoticeGoingExamWindow: NoticeGoingExamWindow by lazy {
        NoticeGoingExamWindow(mContext, mBind.clHomeLayout)
    }

    val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(mContext, mBind.clHomeLayout)
    }

    private val mImportantClauseWindow: ImportantClauseWindow by lazy {
        ImportantClauseWindow(mContext, mBind.clHomeLayout)
    }

    private val mDeductibleGoingExamWindow: DeductibleGoingExamWindow by lazy {
        DeductibleGoingExamWindow(mContext, mBind.clHomeLayout)
    }

    private val mMineExamWindow: HomeExamWindow by lazy {
        HomeExamWindow(mContext, mBind.clHomeLayout)
    }

    private var cls: Class<out Any>? = null
    private var title: String? = null
    /**
     * Assigned by both success callbacks of the exam-permission observer and never reset to null.
     * The deductible window's onChange reads it, and so does the fallback branch of the real-name
     * observer.
     */
    var mHomeCheckIsAllowResponse: HomeCheckIsAllowResponse? = null
    /**
     * Assigned by the to-be-exam enrollment observer. The real-name observer and the study-hour
     * observer read it later; the study-hour observer uses safe calls, so while it is null the ID
     * extras hold the string "null".
     */
    var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null

    var collectPosition = 0
    override fun getLayoutID(): Int = R.layout.fragment_home


    /**
     * Wires every listener and window callback, starts the home-data load and sets up the banner
     * and list. The EventBus registration made first lasts until onDestroy, and registering the
     * same instance a second time makes EventBus throw.
     */
    override fun init() {
        EventBus.getDefault().register(this)


        // This button is shown only when the role names contain "（管理）", as decided by the
        // personal-center observer. onResume hides it when AppUtils.isUserPhone() is true.
        mBind.tvAuthorizedExemptionTrainingExams.setOnClickListener {
            // CameraPermissionCallback opens the ID-card scanner once CAMERA is granted.
            XXPermissions.with(mContext)
                .permission(Manifest.permission.CAMERA)
                .request(CameraPermissionCallback(this))
        }

        // Repeated taps are dropped by isFastClick. When isUserPhone() is true the login route
        // opens instead. Otherwise the permission popup is shown, and each tap installs a new
        // PermissionPopupSelectListener on it.
        mBind.imgScanCode.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            if (isAdded) {
                mPermissionPopUpKtWindow.show(mBind.clHomeLayout)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(PermissionPopupSelectListener(this))
            } else {
                TAG
            }
        }


        // onGoForExam opens StartTheExamActivity and then closes the notice. onChange opens the
        // system Settings screen through mContext; if that is null the safe call does nothing.
        mNoticeGoingExamWindow.setOnfitListener(object : NoticeGoingExamWindow.OnfitListener {
            override fun onGoForExam() {
                if (isAdded) {
                    val goStartTheExamActivity =
                        Intent(mContext, StartTheExamActivity::class.java)
                    startActivity(goStartTheExamActivity)
                    mNoticeGoingExamWindow.dismiss()
                }
            }

            override fun onChange() {
                if (isAdded) {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    mContext?.startActivity(intent)
                }
            }
        })

        mImportantClauseWindow.setOnfitListener(object : ImportantClauseWindow.OnfitListener {
            override fun onGoForExam() {
                mImportantClauseWindow.dismiss()
            }

            // Builds a Gson JsonObject and sends its text, {"IsAllowCharge":1}, as an
            // application/json body. The mChangeStatusOfIsAllowCharge observer takes no action on
            // the reply, so the window is dismissed whatever the outcome.
            override fun onChange() {
                val jsonObject = JsonObject()
                jsonObject.addProperty("IsAllowCharge", 1)
                val requestBody =
                    RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
                homeViewModel.getChangeStatusOfIsAllowCharge(
                    requestBody
                )
                mImportantClauseWindow.dismiss()
            }
        })

        // Both buttons reset mToBeLearnEnroll to -1, so the next study-hour response opens
        // MyLearningActivity rather than showing this window again.
        mMineExamWindow.setOnfitListener(object : HomeExamWindow.OnfitListener {
            override fun onChange() {
                val intentMyLearningActivity =
                    Intent(mContext, MyLearningActivity::class.java)
                startActivity(intentMyLearningActivity)
                mMineExamWindow.dismiss()
                mToBeLearnEnroll = -1
            }

            override fun onCancel() {
                mToBeLearnEnroll = -1
                mMineExamWindow.dismiss()
            }
        })

        mDeductibleGoingExamWindow.setOnfitListener(object :
            DeductibleGoingExamWindow.OnfitListener {
            // The window is dismissed before the attachment check, so it closes even when the
            // fragment is going away. The activity == null test comes before requireActivity() in
            // the || chain, so requireActivity() is reached only when an activity exists and
            // cannot throw here.
            override fun onGoForExam() {
                mDeductibleGoingExamWindow.dismiss()
                if (!isAdded || isDetached || isRemoving || activity == null
                    || requireActivity().isFinishing
                ) {
                    return
                }
                // The same rules text is shown from the STUDENT_INTO_EXAMINE branch of the
                // exam-permission observer; if the wording changes, change both copies.
                mNoticeGoingExamWindow.show(
                    mBind.clHomeLayout,
                    Html.fromHtml("  1.请诚信考试，不要作弊。系统监控到考试过程中存在替考、在旁边提示答案等作弊等行为时，会强制交卷、考试成绩作废。<br />\n" +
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

            // Sends {"EnrollID": examEnrollInfoID} to cancel the examinee status. The !! holds
            // because this window is shown only from the exam-permission observer, which assigns
            // mHomeCheckIsAllowResponse before calling show, and nothing sets the field back to
            // null.
            override fun onChange() {
                mDeductibleGoingExamWindow.dismiss()
                val jsonObject = JsonObject()
                jsonObject.addProperty("EnrollID", mHomeCheckIsAllowResponse!!.examEnrollInfoID)
                val requestBody =
                    RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
                homeViewModel.getCancelExamineeStatus(
                    requestBody
                )
            }
        })
        getHomeData()
        //轮播图
        val bannerAdapter = BannerAdapter()
        mBind.topView.run {
            setAdapter(bannerAdapter)
            setLifecycleRegistry(lifecycle)
            setScrollDuration(600)//滚动速率 毫秒
            setInterval(5000)//播放间隔 毫秒
            setAutoPlay(true)//自动播放
            setIndicatorVisibility(View.GONE)
            // data[position] is cast to Banner. A banner titled "系统介绍" posts the Int 1 on
            // EventBus, which reaches every registered Int subscriber, including onEvent here.
            // Every other banner opens the web route with its link and title.
            setOnPageClickListener { view, position ->
                if (AppUtils.isFastClick()) {
                    return@setOnPageClickListener
                }
                val banner = mBind.topView.data[position] as Banner
                if (banner.title == "系统介绍") {
                    EventBus.getDefault().post(1)
                } else {
                    ARouter.getInstance().build("/ui/WebActivity")
                        .withString("web_link", banner.linkUrl)
                        .withString("web_title", banner.title).navigation()
                }
            }
            create()
        }

        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // its parent.
        lm = LinearLayoutManager(activity)
        mBind.bottomView.isNestedScrollingEnabled = false
        mBind.bottomView.layoutManager = lm
        // The adapter starts empty. The article observer appends with addData and never replaces,
        // so two responses of 3 and 2 articles leave 5 rows.
        homeRVAdapter = HomeAdapter(null, null)
        homeRVAdapter.setOnItemClickListener { adapter, view, position ->
            if (AppUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            // The tapped row is cast to ArticleDetail and its detail is requested by type and
            // string ID. The listDetail observer then opens the first result in WebActivity.
            val articleDetail = adapter.data[position] as ArticleDetail
            homeViewModel.getDetailList(
                articleDetail.informationType,
                articleDetail.iD.toString()
            )
        }

        mBind.bottomView.adapter = homeRVAdapter
        // This shortcut and the gated ones after it share one order: drop repeated taps, send to
        // login when isUserPhone() is true, and only then open the target screen or start a
        // request.
        mBind.tvMyGrades.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            startActivity(Intent(context, MyGradesActivity::class.java))
        }

        mBind.tvMyCertificate.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            startActivity(Intent(context, MyCertificateActivity::class.java))
        }

        mBind.tvCertificateRegistration.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            val goCertificateActivity =
                Intent(context, CertificateRegistrationActivity::class.java)
            startActivity(goCertificateActivity)
        }

        // mToBeLearnEnroll is reset before the login check, so even a redirected tap clears it.
        // The enrollment request continues in the toBeExamEnrollResponse observer. When
        // isVerification is true, that observer requests study hours, and with the reset value the
        // study-hour observer opens MyLearningActivity.
        mBind.tvGoLearn.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            mToBeLearnEnroll = -1
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }

            mineViewModel.getGetToBeExamEnrollProjectInfo()
        }
        mBind.tvGoForAnExam.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            // A stored user_PaperId means an earlier paper must be handed in first. Android's
            // JSONObject.put with a null value removes the key, so the body has no QuestionsList.
            // HandType is the stored user_handtype string, or the Int 6 when none is stored,
            // giving for example {"ID":"p1","IsNormal":false,"Remarks":"","HandType":6}.
            if (KVUtil.getString("user_PaperId") != null) {
                val jsonObject = JSONObject()
                jsonObject.put("ID", KVUtil.getString("user_PaperId"))
                jsonObject.put("QuestionsList", null)
                jsonObject.put("IsNormal", false)
                jsonObject.put("Remarks", "")
                jsonObject.put(
                    "HandType",
                    if (KVUtil.getString("user_handtype") != null) {
                        KVUtil.getString("user_handtype")
                    } else {
                        6
                    }
                )
                val requestBody =
                    RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
                homeViewModel.getHandStudentExamineePapers(requestBody)
            } else {
                // With no stored paper the flow starts directly at the paper-information request,
                // the same request the hand-in observer makes after it succeeds.
                homeViewModel.getStudentExamineePaperInformation()
            }
        }


        homeViewModel.mHandStudentExamineePapers.observe(this, object :
            BaseStateObserver<Any>() {

            // Removing user_PaperId before going on means a later tap skips the hand-in and goes
            // straight to the paper-information request.
            override fun getRespDataSuccess(it: Any) {
                KVUtil.remove("user_PaperId")
                homeViewModel.getStudentExamineePaperInformation()
            }

            override fun getRespDataEnd() {

            }
        })

        // When isUserPhone() is true, the explanation is requested without station or trade.
        // Otherwise enrollment project info is fetched first, and its observer requests the
        // explanation with that enrollment's stationID and tradeID, or without them from
        // getRespSuccess.
        mBind.tvExamItems.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                homeViewModel.getExamProjectExplain()
            } else {
                mineViewModel.getGetToBeExamEnrollProjectInfoProject()
            }

        }

        mBind.tvRegulatoryRequirements.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            // The reply goes to the same article observer that fills the home list. That observer
            // opens the regulation page when the first item's informationType is 0, and otherwise
            // appends the items to the list.
            homeViewModel.getArticle(0, "")
        }
        mBind.tvJobClassification.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            val goIntentJobIndustryActivity =
                Intent(context, JobIndustryActivity::class.java)
            // type "1" and type "0" with their display names are the only extras these two screens
            // receive from here.
            goIntentJobIndustryActivity.putExtra("type", "1")
            goIntentJobIndustryActivity.putExtra("name", "人群（岗位）分类")
            startActivity(goIntentJobIndustryActivity)
        }


        mBind.tvIndustryClassification.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            val goIntentJobIndustryActivity =
                Intent(context, JobIndustryClassificationActivity::class.java)
            goIntentJobIndustryActivity.putExtra("type", "0")
            goIntentJobIndustryActivity.putExtra("name", "行业（场所）分类")
            startActivity(goIntentJobIndustryActivity)
        }
        mBind.ivCustomerService.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            val goOnlineCustomerServiceActivity =
                Intent(context, CustomerServiceActivity::class.java)
            startActivity(goOnlineCustomerServiceActivity)
        }
        mBind.ivMessageRight.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            val intent = Intent(mContext, MyMessageActivity::class.java)
            startActivity(intent)
        }

    }

    override fun observe() {
        //轮播图
        homeViewModel.bannerList.observe(this, object : BaseStateObserver<List<Banner>>() {
            // An empty list returns early, so the carousel keeps whatever pages it already shows.
            override fun getRespDataSuccess(it: List<Banner>) {
                it.size
                if (it.isEmpty()) return
                mBind.topView.refreshData(it)
            }

            override fun getRespDataEnd() {
                //获取完成
            }
        })

        //文章列表
        homeViewModel.article.observe(this, object : BaseStateObserver<List<ArticleDetail>>() {
            override fun getRespDataSuccess(it: List<ArticleDetail>) {
                if (it.isEmpty()) return
                // Only the first element decides: a response whose first item has informationType
                // 0 opens that item's content as a web page and never reaches the adapter, even if
                // later items have other types.
                if (it[0].informationType == 0) {
                    ARouter.getInstance().build("/overall/WebOverallActivity")
                        .withString("web_link", it[0].content.toString())
                        .withString("web_title", "法规要求").navigation()
                    return

                }
                homeRVAdapter.addData(it)
            }

            override fun getRespDataEnd() {
                //获取完成
            }
        })
        //获取实名认证信息
        homeViewModel.mStudentApprove.observe(this, object : BaseStateObserver<StudentApproveResponse>() {
            // This callback opens the information screen with no extras. It is the counterpart of
            // getRespDataSuccess below, which chooses the screen from reviewStatus.
            override fun getRespSuccess() {
                val goCertificationInformationActivity =
                    Intent(mContext, CertificationInformationActivity::class.java)
                startActivity(goCertificationInformationActivity)
            }

            // reviewStatus "0" opens the Hmt screen with the whole response. "2" does the same and
            // adds IsReject = true. Any other value, including null, falls through to the
            // information-screen branch.
            override fun getRespDataSuccess(it: StudentApproveResponse) {
                if (it.reviewStatus == "0") {
                    val goCertificationHmtActivity =
                        Intent(mContext, CertificationHmtActivity::class.java)
                    goCertificationHmtActivity.putExtra("StudentApproveResponse", it)
                    startActivity(goCertificationHmtActivity)
                } else if (it.reviewStatus == "2") {
                    val goCertificationHmtActivity =
                        Intent(mContext, CertificationHmtActivity::class.java)
                    goCertificationHmtActivity.putExtra("StudentApproveResponse", it)
                    goCertificationHmtActivity.putExtra("IsReject", true)
                    startActivity(goCertificationHmtActivity)
                } else {
                    // This branch needs user_name stored and either a pending enrollment or an
                    // exam-permission response. Otherwise the information screen opens without
                    // extras.
                    val hasEnrollment = mToBeExamEnrollResponse != null &&
                            mToBeExamEnrollResponse!!.examEnrollInfoID.toString() != "0"
                    if (KVUtil.getString("user_name")?.isNotEmpty() == true &&
                        (hasEnrollment || mHomeCheckIsAllowResponse != null)
                    ) {
                        // When both responses are present, the pending enrollment is preferred.
                        // The permission-check response is used only when hasEnrollment is false,
                        // for example when the enrollment's examEnrollInfoID is 0 and its
                        // toString() is "0".
                        if (hasEnrollment) {
                            val goCertificationInformationActivity =
                                Intent(mContext, CertificationInformationActivity::class.java)
                            goCertificationInformationActivity.putExtra(
                                "stationID",
                                mToBeExamEnrollResponse!!.stationID.toString()
                            )
                            goCertificationInformationActivity.putExtra(
                                "stationName",
                                mToBeExamEnrollResponse!!.stationName
                            )
                            goCertificationInformationActivity.putExtra(
                                "tradeID",
                                mToBeExamEnrollResponse!!.tradeID.toString()
                            )
                            goCertificationInformationActivity.putExtra(
                                "tradeName",
                                mToBeExamEnrollResponse!!.tradeName
                            )
                            goCertificationInformationActivity.putExtra(
                                "examEnrollInfoID",
                                mToBeExamEnrollResponse!!.examEnrollInfoID.toString()
                            )
                            startActivity(goCertificationInformationActivity)
                        } else {
                            val goCertificationInformationActivity =
                                Intent(mContext, CertificationInformationActivity::class.java)
                            goCertificationInformationActivity.putExtra(
                                "stationID",
                                mHomeCheckIsAllowResponse!!.stationID.toString()
                            )
                            goCertificationInformationActivity.putExtra(
                                "stationName",
                                mHomeCheckIsAllowResponse!!.stationName
                            )
                            goCertificationInformationActivity.putExtra(
                                "tradeID",
                                mHomeCheckIsAllowResponse!!.tradeID.toString()
                            )
                            goCertificationInformationActivity.putExtra(
                                "tradeName",
                                mHomeCheckIsAllowResponse!!.tradeName
                            )
                            goCertificationInformationActivity.putExtra(
                                "examEnrollInfoID",
                                mHomeCheckIsAllowResponse!!.examEnrollInfoID.toString()
                            )
                            startActivity(goCertificationInformationActivity)
                        }
                    } else {
                        val goCertificationInformationActivity =
                            Intent(mContext, CertificationInformationActivity::class.java)
                        startActivity(goCertificationInformationActivity)
                    }
                }
            }

            override fun getRespDataEnd() {
                //获取完成
            }
        })
        //文章详情
        homeViewModel.listDetail.observe(this, object : BaseStateObserver<List<DetailResponse>>() {
            // Only the first detail is opened; an empty list leaves the screen unchanged.
            override fun getRespDataSuccess(it: List<DetailResponse>) {
                it.size
                if (it.isEmpty()) return
                ARouter.getInstance().build("/ui/WebActivity")
                    .withString("web_link", it[0].content)
                    .withString("web_title", it[0].title).navigation()
            }

            override fun getRespDataEnd() {
                //获取完成
            }
        })

        //考试项目说明
        homeViewModel.listExplainResponse.observe(this, object : BaseStateObserver<ExamItemsBeanResponse>() {
            // A null content becomes an empty link. isRelation is passed as its string form, for
            // example "true" or "1", depending on its type.
            override fun getRespDataSuccess(it: ExamItemsBeanResponse) {
                it.title
                it.content
                ARouter.getInstance().build("/overall/WebOverallActivity")
                    .withString("web_link", if (it.content != null) it.content else "")
                    .withString("IsRelation", it.isRelation.toString())
                    .withString("web_title", "考试项目").navigation()
            }

            override fun getRespDataEnd() {

            }
        })

        //获取考生试卷信息
        homeViewModel.mPaperInformation.observe(this, object :
            BaseStateObserver<Any>() {
            // Any Boolean payload, true or false, moves on to the exam-permission check; a payload
            // of any other type ends the go-for-exam flow here.
            override fun getRespDataSuccess(it: Any) {
                if (it is Boolean) {
                    homeViewModel.getHomeCheckIsAllowToExamine()
                }
            }

            override fun getRespDataEnd() {

            }

        })

        //获取是否允许考试
        homeViewModel.mHomeCheckIsAllowToExamine.observe(this, object :
            BaseStateObserver<HomeCheckIsAllowResponse>() {
            // The enrollment ID is cached under "examenrollinfoid" and the whole response is kept
            // for later callbacks before the code is examined. A code not listed in the when below
            // does nothing in this callback.
            override fun getRespDataSuccess(it: HomeCheckIsAllowResponse) {
                KVUtil.put("examenrollinfoid", it.examEnrollInfoID.toString())
                mHomeCheckIsAllowResponse = it
                when (it.code) {
                    Constants.STUDENT_INTO_EXAMINE -> {
                        // isExemptTrain equal to 1 shows the deductible window, whose buttons
                        // either lead on to the notice window or cancel the examinee status. Any
                        // other value shows the notice window directly, once the fragment is still
                        // attached.
                        if (it.isExemptTrain == 1) {
                            mDeductibleGoingExamWindow.show(
                                mBind.clHomeLayout,
                                Html.fromHtml(
                                    "<p style=\"line-height: 28px;font-size:15px;\">培训效果检验成绩不合格的，需要选择培训机构在线完成法定课时学习后才能够参加考试！</p>"
                                )
                            )
                        } else {
                            if (!isAdded || isDetached || isRemoving || activity == null
                                || requireActivity().isFinishing
                            ) {
                                return
                            }
                            mNoticeGoingExamWindow.show(
                                mBind.clHomeLayout,
                                Html.fromHtml(
                                    " 1.请诚信考试，不要作弊。系统监控到考试过程中存在替考、在旁边提示答案等作弊等行为时，会强制交卷、考试成绩作废。<br />\n" +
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
                    Constants.STUDENT_REDIR_SING_UP_PAGE -> {
                        // When isVerification is true, the study-hour request takes over.
                        // Otherwise idType 1 to 4 goes to the Hmt certification screen with
                        // station and trade extras, and any other idType goes to the information
                        // screen.
                        if (it.isVerification) {
                            mineViewModel.getToBeLearnEnrollInfo()
                        } else {
                            if (it.idType == 1 || it.idType == 2 || it.idType == 3 || it.idType == 4) {
                                val goCertificationHmtActivity =
                                    Intent(mContext, CertificationHmtActivity::class.java)
                                goCertificationHmtActivity.putExtra(
                                    "stationID",
                                    it.stationID.toString()
                                )
                                goCertificationHmtActivity.putExtra("stationName", it.stationName)
                                goCertificationHmtActivity.putExtra("tradeID", it.tradeID.toString())
                                goCertificationHmtActivity.putExtra("tradeName", it.tradeName)
                                goCertificationHmtActivity.putExtra(
                                    "examEnrollInfoID",
                                    it.examEnrollInfoID.toString()
                                )
                                startActivity(goCertificationHmtActivity)
                            } else {
                                // An examEnrollInfoID of 0 has no enrollment to pass on, so the
                                // real-name template is requested instead and the real-name
                                // observer chooses the screen.
                                if (it.examEnrollInfoID == 0) {
                                    //获取用户实名模版信息
                                    homeViewModel.getStudentApprove()
                                    return
                                }
                                val goCertificationInformationActivity =
                                    Intent(
                                        mContext,
                                        CertificationInformationActivity::class.java
                                    )
                                goCertificationInformationActivity.putExtra(
                                    "stationID",
                                    it.stationID.toString()
                                )
                                goCertificationInformationActivity.putExtra(
                                    "stationName",
                                    it.stationName
                                )
                                goCertificationInformationActivity.putExtra(
                                    "tradeID",
                                    it.tradeID.toString()
                                )
                                goCertificationInformationActivity.putExtra("tradeName", it.tradeName)
                                goCertificationInformationActivity.putExtra(
                                    "examEnrollInfoID",
                                    it.examEnrollInfoID.toString()
                                )
                                startActivity(goCertificationInformationActivity)
                            }
                        }
                    }
                    // The station and trade codes are passed as strings and isChange is false, the
                    // same flag the study-hour observer passes to GoStudyActivity.
                    Constants.STUDENT_REDIR_CHOOSE_AGENCY_PAGE -> {
                        val goGoStudyActivity = Intent(mContext, GoStudyActivity::class.java)
                        goGoStudyActivity.putExtra("examEnrollInfoID", it.examEnrollInfoID.toString())
                        goGoStudyActivity.putExtra("stationID", it.stationID.toString())
                        goGoStudyActivity.putExtra("stationName", it.stationName)
                        goGoStudyActivity.putExtra("tradeID", it.tradeID.toString())
                        goGoStudyActivity.putExtra("tradeName", it.tradeName)
                        goGoStudyActivity.putExtra("StationCode", it.stationCode.toString())
                        goGoStudyActivity.putExtra("TradeCode", it.tradeCode.toString())
                        goGoStudyActivity.putExtra("isChange", false)
                        startActivity(goGoStudyActivity)
                    }
                }
            }

            override fun getRespDataEnd() {

            }

            override fun getRespSuccess() {
            }

            // Receives the whole BaseResp, so the server message can be shown; the !! makes a null
            // response throw. STUDENT_ACCOUNT_EXCEPTION shows that message as a toast.
            // STUDENT_TOOLTIP_AND_REDIR shows it in HomeExamWindow with a "去学习" button, whose
            // callbacks open MyLearningActivity or just close.
            override fun getRespSuccessValue(it: BaseResp<HomeCheckIsAllowResponse>) {

                mHomeCheckIsAllowResponse = it.response!!
                when (it.response!!.code) {
                    Constants.STUDENT_ACCOUNT_EXCEPTION -> {
                        ToastUtil.showMsg(it.message)
                        return
                    }
                    Constants.STUDENT_TOOLTIP_AND_REDIR -> {
                        mMineExamWindow.show(mBind.clHomeLayout, it.message, false, "去学习")
                        return
                    }
                }
            }

            // An empty message is replaced by a fixed fallback text, so the user always sees a
            // toast when this callback runs.
            override fun getRespExamTipsEnd(it: String) {
                if (it.isNotEmpty()) {
                    ToastUtil.showMsg(it)
                } else {
                    ToastUtil.showMsg("获取考试状态失败，请稍后再试")
                }
            }
        })

        //获取是否允许收费
        homeViewModel.mIsAllowCharge.observe(this, object : BaseStateObserver<Any>() {
            @SuppressLint("SetTextI18n")
            override fun getRespDataSuccess(it: Any) {
                it.toString()
                // The clause window is shown only for false. Its onChange sends IsAllowCharge = 1,
                // and onGoForExam dismisses the window.
                if (!(it as Boolean)) {
                    // onResume calls getIsAllowCharge on each resume when isUserPhone() is false.
                    // While the server keeps answering false, the clause window appears again on
                    // every such resume.
                    mImportantClauseWindow.show(
                        mBind.clHomeLayout,
                        Html.fromHtml(
                            "<p>1、本系统为示范考试中心面向社会消防安全教育培训考试的官方平台。</p>" +
                                    "<p>2、示范考试中心不收取包括考试费用在内的任何费用。</p>" +
                                    "<p>3、本系统开放给社会培训机构入驻，并以“培训机构超市”的形式提供给社会单位自主选择培训服务。</p>" +
                                    "<p>4、如果选择了培训机构学习，需要按照培训机构收费标准支付费用。费用直接支付给培训机构，和示范考试中心无关，示范考试中心不承担关联责任。</p>" +
                                    "<p>5、继续使用本系统即表示您接受上述约定。</p>" +
                                    "<p>6、由于系统使用人数多、存储量大，本系统只保留考生最近六个月的考试抓拍照片数据和录音数据。</p>"
                        )
                    )
                }
            }

            override fun getRespDataEnd() {

            }
        })

        //修改是否允许收费状态
        homeViewModel.mChangeStatusOfIsAllowCharge.observe(this, object : BaseStateObserver<Any>() {

            override fun getRespDataSuccess(it: Any) {
            }

            override fun getRespDataEnd() {

            }
        })
        //是否可以放弃资格
        homeViewModel.mCancelExamineeStatus.observe(this, object :
            BaseStateObserver<Any>() {

            override fun getRespDataSuccess(it: Any) {
            }

            override fun getRespDataEnd() {

            }
        })

        //获取未读消息数
        homeViewModel.studentNoticeRecordUnreadCount.observe(this, object :
            BaseStateObserver<Any>() {

            @SuppressLint("SetTextI18n")
            override fun getRespDataSuccess(it: Any) {
                // The payload is cast to Double, so 3.0 shows the unread icon and 0.0 the plain
                // one; a payload of any other type throws ClassCastException.
                val unreadCount: Double = it as Double
                if (unreadCount > 0) {
                    mBind.ivMessageRight.setImageResource(R.mipmap.un_message_icoon)
                } else {
                    mBind.ivMessageRight.setImageResource(R.mipmap.message_icoon)
                }
            }

            override fun getRespDataEnd() {

            }
        })


        //获取待考报名信息
        mineViewModel.toBeExamEnrollResponse.observe(this, object :
            BaseStateObserver<ToBeExamEnrollResponse>() {
            // This callback skips the enrollment branches and goes straight to the real-name
            // request, whose observer picks the certification screen.
            override fun getRespSuccess() {
                homeViewModel.getStudentApprove()
            }

            // Stores the enrollment for later callbacks, then branches like the
            // STUDENT_REDIR_SING_UP_PAGE case of the permission check, except that there is no
            // examEnrollInfoID 0 test: any other idType goes straight to the information screen.
            override fun getRespDataSuccess(it: ToBeExamEnrollResponse) {
                mToBeExamEnrollResponse = it
                if (it.isVerification) {
                    mineViewModel.getToBeLearnEnrollInfo()
                } else {
                    if (it.idType == 1 || it.idType == 2 || it.idType == 3 || it.idType == 4) {
                        val goCertificationHmtActivity =
                            Intent(mContext, CertificationHmtActivity::class.java)
                        goCertificationHmtActivity.putExtra("stationID", it.stationID.toString())
                        goCertificationHmtActivity.putExtra("stationName", it.stationName)
                        goCertificationHmtActivity.putExtra("tradeID", it.tradeID.toString())
                        goCertificationHmtActivity.putExtra("tradeName", it.tradeName)
                        goCertificationHmtActivity.putExtra(
                            "examEnrollInfoID",
                            it.examEnrollInfoID.toString()
                        )
                        startActivity(goCertificationHmtActivity)
                    } else {
                        val goCertificationInformationActivity =
                            Intent(mContext, CertificationInformationActivity::class.java)
                        goCertificationInformationActivity.putExtra(
                            "stationID",
                            it.stationID.toString()
                        )
                        goCertificationInformationActivity.putExtra(
                            "stationName",
                            it.stationName
                        )
                        goCertificationInformationActivity.putExtra(
                            "tradeID",
                            it.tradeID.toString()
                        )
                        goCertificationInformationActivity.putExtra("tradeName", it.tradeName)
                        goCertificationInformationActivity.putExtra(
                            "examEnrollInfoID",
                            it.examEnrollInfoID.toString()
                        )
                        startActivity(goCertificationInformationActivity)
                    }
                }
            }

            // After each enrollment request ends, the first page of the paper list is requested
            // again, 20 rows per page.
            override fun getRespDataEnd() {
                //获取完成
                mineViewModel.getAllMyStudentExamineePaperListPage(1, 20)
            }
        })
        mineViewModel.toBeExamEnrollProjectResponse.observe(this, object :
            BaseStateObserver<ToBeExamEnrollResponse>() {
            override fun getRespSuccess() {
                homeViewModel.getExamProjectExplain()
            }

            override fun getRespDataSuccess(it: ToBeExamEnrollResponse) {
                homeViewModel.getExamProjectExplain(it.stationID, it.tradeID)
            }

            override fun getRespDataEnd() {
                //获取完成
            }
        })

        //获取考生学时信息
        mineViewModel.toBeLearnEnrollInfoResponse.observe(this, object :
            BaseStateObserver<ToBeLearnEnrollInfoResponse>() {
            // The extras come from mToBeExamEnrollResponse. The whole object is also passed
            // through Intent's Serializable or Parcelable overload, and when it is null each ID
            // extra holds the string "null".
            override fun getRespSuccess() {
                val intent = Intent(mContext, GoStudyActivity::class.java)
                intent.putExtra(
                    "examEnrollInfoID",
                    mToBeExamEnrollResponse?.examEnrollInfoID.toString()
                )
                intent.putExtra(
                    "stationID",
                    mToBeExamEnrollResponse?.stationID.toString()
                )
                intent.putExtra("stationName", mToBeExamEnrollResponse?.stationName)
                intent.putExtra(
                    "tradeID",
                    mToBeExamEnrollResponse?.tradeID.toString()
                )
                intent.putExtra("tradeName", mToBeExamEnrollResponse?.tradeName)
                intent.putExtra(
                    "mToBeExamEnrollResponse",
                    mToBeExamEnrollResponse
                )
                intent.putExtra("isChange", false)
                startActivity(intent)
            }

            // When mToBeLearnEnroll is 1, a shortfall message is shown instead of navigating.
            // toInt() truncates the required hours, so 12.9 is shown as 12. The attachment check
            // comes first because the window needs a live activity.
            override fun getRespDataSuccess(it: ToBeLearnEnrollInfoResponse) {
                if (mToBeLearnEnroll == 1) {
                    if (!isAdded || isDetached || isRemoving || activity == null
                        || requireActivity().isFinishing
                    ) {
                        return
                    }
                    mMineExamWindow.show(
                        mBind.clHomeLayout,
                        "应学" + it.qualifiedLineDuration.toInt() +
                                "课时才能进行考试，实际已学" +
                                AppUtils.formatNumber(it.realityLearnDuration) +
                                "课时", false, "去学习"
                    )
                    return
                }
                // agencyName is passed under the "user_name" key, and the hours text tells the
                // student how far they are from the required total.
                val goMyLearningActivity =
                    Intent(mContext, MyLearningActivity::class.java)
                goMyLearningActivity.putExtra("user_name", it.agencyName)
                goMyLearningActivity.putExtra(
                    "lessonHours",
                    "应学" + it.qualifiedLineDuration.toInt() +
                            "课时，实际已学" +
                            AppUtils.formatNumber(it.realityLearnDuration) +
                            "课时,请继续完成学习"
                )
                startActivity(goMyLearningActivity)
            }

            override fun getRespDataEnd() {
                //获取完成
            }
        })


        //获取当前考生信息
        mineViewModel.personalCenterResponse.observe(this,object :
            BaseStateObserver<PersonalCenterResponse>(){
            // KVUtil.getString(...).toString() turns a missing value into "null", which does not
            // contain "（管理）", so the button stays hidden when nothing is cached.
            override fun getRespSuccess() {
                if (KVUtil.getString("rolenames").toString().contains("（管理）")) {
                    mBind.tvAuthorizedExemptionTrainingExams.visibility = View.VISIBLE
                } else {
                    mBind.tvAuthorizedExemptionTrainingExams.visibility = View.GONE
                }
            }

            // Visibility follows the server's roleNames, and a null roleNames hides the button.
            // The profile is then cached field by field for other screens. A gender of -1 is
            // stored as an empty string, and numeric IDs and codes are stored as strings.
            override fun getRespDataSuccess(it: PersonalCenterResponse) {
                if (it.roleNames != null && it.roleNames.contains("（管理）")) {
                    mBind.tvAuthorizedExemptionTrainingExams.visibility = View.VISIBLE
                } else {
                    mBind.tvAuthorizedExemptionTrainingExams.visibility = View.GONE
                }
                KVUtil.saveUser(it)
                KVUtil.put("user_name", it.name)
                KVUtil.put("USER_CARDNO", it.cardNo)
                KVUtil.put("user_headphotourl", it.headPhotoUrl)
                KVUtil.put("user_CardPhotoUrl", it.cardPhotoUrl)
                KVUtil.put("user_Idtype", it.idtype.toString())
                KVUtil.put("user_CardAndHeadPhotoUrl", it.cardAndHeadPhotoUrl)
                KVUtil.put("user_UnitName", it.unitName)
                KVUtil.put("user_SocialUnitID", it.socialUnitID.toString())

                val socialUnitID = it.socialUnitID
                KVUtil.put("user_Address", it.address)
                KVUtil.put("user_student_examineeidentityid", it.iD.toString())
                KVUtil.put("user_id", it.iD.toString())
                KVUtil.put("user_headphotourl", it.headPhotoUrl)
                KVUtil.put("user_UnitName", it.unitName)
                KVUtil.put("user_Address", it.address)
                val gender = it.gender
                KVUtil.put(
                    "user_Gender",
                    if (gender == -1) "" else it.gender.toString()
                )
                KVUtil.put("user_status", it.status.toString())
                val stationCode = it.stationCode
                val tradeCode = it.tradeCode
                KVUtil.put("user_stationcode", stationCode.toString())
                KVUtil.put("user_tradecode", tradeCode.toString())
            }

            override fun getRespDataEnd() {

            }
        })

        mineViewModel.personalCenterResponse.observe(this, object :
            BaseStateObserver<PersonalCenterResponse>() {
            override fun getRespDataSuccess(it: PersonalCenterResponse) {
            }

            override fun getRespDataEnd() {

            }
        })

        //获取最新的app版本
        mineViewModel.aPPVersionInfoResponse.observe(this, object : BaseStateObserver<APPVersionInfoResponse>() {
            // The update flow starts only when compareVersion returns a positive value for the
            // server's versionNo against the installed version. requireActivity() throws if the
            // fragment has no activity when the reply arrives.
            override fun getRespDataSuccess(aPPVersionInfoResponse: APPVersionInfoResponse) {
                if (AppUtils.compareVersion(aPPVersionInfoResponse.versionNo, AppUtils.getAppVersion(mContext)) > 0) {
                    checkForUpdates(requireActivity(), aPPVersionInfoResponse)
                }
            }

            override fun getRespDataEnd() {}
        })

    }

    /**
     * Pairs with the registration in init(), so EventBus stops delivering to this fragment once it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(userEvent: Int) {
    }

    /**
     * Runs on every resume. When isUserPhone() is true, the charge and unread-count requests are
     * skipped and the admin button is hidden. The paper-list request uses the stored token's
     * toString(), so a missing token is sent as "null". The version check always runs with "0".
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isUserPhone()) {
            //是否允许收费
            homeViewModel.getIsAllowCharge()
            homeViewModel.loadStudentNoticeRecordUnreadCount()
        } else {
            mBind.tvAuthorizedExemptionTrainingExams.visibility = View.GONE
        }
        //获取当前的所有考试任务
        if (!AppUtils.isUserPhone()) {
            KVUtil.getString("user_token")
                .toString()?.let {
                    mineViewModel.getAllMyStudentExamineePaperListPage(
                        it
                    )
                }
        }
        mineViewModel.getNewAPPVersionInfo("0")
    }


    private fun getHomeData() {
        homeViewModel.getDataByFlow()
    }

    /**
     * Launches on a new Main-dispatcher CoroutineScope that is not tied to the fragment lifecycle,
     * so the dialog coroutine is not cancelled when the fragment is destroyed.
     */
    private fun checkForUpdates(
        mContext: Context,
        aPPVersionInfoResponse: APPVersionInfoResponse
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            checkForUpdatesDialog(aPPVersionInfoResponse)
        }
    }
}
