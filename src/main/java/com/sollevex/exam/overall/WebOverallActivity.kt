/*
 * Shows a titled web page, either by loading a URL or by rendering the passed text as HTML, with a
 * sign-up button beneath it. A tap on the button either routes to the login screen or asks
 * MineViewModel for the current exam enrollment. The enrollment observer stores that response in a
 * field and asks HomeViewModel for the student approval. The approval observer then picks a
 * certification screen from reviewStatus and the stored enrollment. The stored responses are the
 * only state the observers share, and onDestroy releases them together with the WebView.
 */
package com.sollevex.exam.overall

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityWebOverallBinding
import com.sollevex.exam.ui.CertificationHmtActivity
import com.sollevex.exam.ui.home.bean.StudentApproveResponse
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import com.sollevex.exam.ui.mine.CertificationInformationActivity
import com.sollevex.exam.ui.mine.GoStudyActivity
import com.sollevex.exam.ui.mine.MyLearningActivity
import com.sollevex.exam.ui.mine.bean.ToBeExamEnrollResponse
import com.sollevex.exam.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Other screens open this activity through ARouter by this path, passing the extras web_title,
 * web_link and IsRelation that init reads.
 */
@Route(path = "/overall/WebOverallActivity")
class WebOverallActivity : BaseActivity<ActivityWebOverallBinding>() {

    /**
     * Koin supplies both view models; init observes their LiveData fields with this activity as
     * lifecycle owner.
     */
    private val mineViewModel: MineViewModel by viewModel()

    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Set by the exam-enrollment observer and read by the learn-enrollment and approval observers;
     * null until a response arrives and again after onDestroy.
     */
    private var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null

    /**
     * Kept only long enough to fill the MyLearningActivity intent.
     */
    private var mToBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoResponse? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_web_overall
    }

    override fun init() {
        // Without an intent nothing is set up: no page loads and no observers are registered.
        if (intent == null) {
            return
        }
        val webTitle = intent.getStringExtra("web_title")
        // The string template turns a missing extra into the text "null", so webLink is empty only
        // when the extra is an empty string.
        val webLink = "${intent.getStringExtra("web_link")}"
        // Only the exact text "true" counts; a missing extra becomes "null" and leaves the button
        // visible.
        val isRelation = "${intent.getStringExtra("IsRelation")}"

        // web_title must be supplied, since the !! throws when it is absent; the same title also
        // fills the left-hand text view.
        mBind.webStbtitleOverall.setTitle(webTitle!!).setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {}
        })
        mBind.tvWebLeftTitle.text = webTitle

        if (webLink.isEmpty() || isRelation == "true") {
            //如果是关联知识点邹进来的直接不显示底部按钮
            mBind.tvSignUpNow.visibility = View.GONE
        }

        // JavaScript and DOM storage are on so page scripts can run and use web storage.
        mBind.webSelf.settings.javaScriptEnabled = true
//设置默认加载的可视范围是大视野范围
        mBind.webSelf.settings.loadWithOverviewMode = true
        mBind.webSelf.settings.domStorageEnabled = true
        mBind.webSelf.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Any link other than the page itself opens in an external app
                if (webLink != request?.url?.toString()) {
                    // If no installed app handles the link, the exception is swallowed and the tap
                    // does nothing, but true is still returned so the WebView does not load it.
                    try {
                        startActivity(Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(request?.url.toString())
                        })
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }

                // Returning false lets the WebView load the page itself.
                return false
            }
        }
        mBind.webSelf.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar follows the page's load progress and is hidden at 100; nothing here
                // shows it again for later loads.
                mBind.pbOverall.progress = newProgress
                if (newProgress == 100) {
                    mBind.pbOverall.visibility = View.GONE
                }
            }
        }
        // The "http" prefix also matches "https"; anything else, including the "null" text from a
        // missing extra, is rendered as HTML with no base URL.
        if (webLink.startsWith("http")) {
            mBind.webSelf.loadUrl(webLink)
        } else {
            mBind.webSelf.loadDataWithBaseURL(
                null,
                webLink,
                "text/html",
                "utf-8",
                null
            )
        }
        mBind.tvSignUpNow.setOnClickListener {
            // When AppUtils.isUserPhone() returns true, the login route opens and no enrollment
            // request is made.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance()
                    .build("/login/LoginActivity")
                    .navigation()
            } else {
                // The result arrives in the toBeExamEnrollResponse observer below.
                mineViewModel.getGetToBeExamEnrollProjectInfo()
            }
        }
        mineViewModel.apply {
            toBeExamEnrollResponse.observe(this@WebOverallActivity,
                object : BaseStateObserver<ToBeExamEnrollResponse>(null){
                    override fun getRespDataEnd() {
                        // Requests the examinee paper list with the arguments 1 and 20.
                        mineViewModel.getAllMyStudentExamineePaperListPage(1,20)
                    }

                    override fun getRespSuccess() {
                        // This request feeds the mStudentApprove observer, which may open further
                        // screens.
                        homeViewModel.getStudentApprove()
                    }

                    override fun getRespDataSuccess(it: ToBeExamEnrollResponse) {
                        // Stored before the check, so the approval observer can read it even when
                        // the toast stops this path.
                        mToBeExamEnrollResponse = it
                        dismissLoadingDialog()
                        // An ID above zero means an exam enrollment is already open, so the user
                        // only sees a message that they must finish that exam before enrolling in
                        // a new course; zero or below opens CertificationInformationActivity
                        // without extras.
                        if (it.examEnrollInfoID > 0) {
                            ToastUtil.showMsg("您当前有在考项目，请完成考试后再报名新的岗位或行业课程")
                            return
                        }
                        val intent = Intent(
                            this@WebOverallActivity,
                            CertificationInformationActivity::class.java)
                        startActivity(intent)
                    }

                })
            toBeLearnEnrollInfoResponse.observe(this@WebOverallActivity,
                object : BaseStateObserver<ToBeLearnEnrollInfoResponse>(null){
                    override fun getRespDataEnd() {

                    }
                    override fun getRespSuccess() {
                        // Extras come from the stored exam enrollment; if it is still null, the ID
                        // extras become the text "null" and the name extras become null.
                        val intent = Intent(
                            this@WebOverallActivity,
                            GoStudyActivity::class.java)
                        intent.putExtra("examEnrollInfoID",mToBeExamEnrollResponse?.examEnrollInfoID.toString())
                        intent.putExtra("stationID",mToBeExamEnrollResponse?.stationID.toString())
                        intent.putExtra("stationName",mToBeExamEnrollResponse?.stationName)
                        intent.putExtra("tradeID",mToBeExamEnrollResponse?.tradeID.toString())
                        intent.putExtra("tradeName",mToBeExamEnrollResponse?.tradeName)
                        // isChange is always false from this screen.
                        intent.putExtra("isChange",false)
                        startActivity(intent)
                    }
                    // Opens MyLearningActivity; the !! reads follow the assignment above, so they
                    // see a non-null value.
                    override fun getRespDataSuccess(it: ToBeLearnEnrollInfoResponse) {
                        mToBeLearnEnrollInfoResponse = it
                        dismissLoadingDialog()
                        val intent = Intent(
                            this@WebOverallActivity,
                            MyLearningActivity::class.java)
                        intent.putExtra("stationID",mToBeLearnEnrollInfoResponse!!.stationID.toString())
                        intent.putExtra("stationName", mToBeLearnEnrollInfoResponse!!.stationName.toString())
                        intent.putExtra("tradeID",mToBeLearnEnrollInfoResponse!!.tradeID.toString())
                        intent.putExtra("tradeName", mToBeLearnEnrollInfoResponse!!.tradeName.toString())
                        intent.putExtra("user_name",it.agencyName)
                        // The required hours are cut to a whole number, so 12.7 shows as 12, while
                        // the hours already studied pass through AppUtils.formatNumber.
                        intent.putExtra("lessonHours","应学${it.qualifiedLineDuration.toInt()}课时，实际已学${AppUtils.formatNumber(it.realityLearnDuration)}课时")
                        startActivity(intent)
                    }

                })
        }

        homeViewModel.apply {
            mStudentApprove.observe(this@WebOverallActivity,
                object : BaseStateObserver<StudentApproveResponse>(null) {
                    override fun getRespDataEnd() {
                        // Closes the loading dialog for the approval request.
                        dismissLoadingDialog()
                    }

                    // Opens CertificationInformationActivity without extras, unlike the enrolled
                    // branch below.
                    override fun getRespSuccess() {
                        val intent =
                            Intent(
                                this@WebOverallActivity,
                                CertificationInformationActivity::class.java
                            )
                        startActivity(intent)
                    }

                    override fun getRespDataSuccess(it: StudentApproveResponse) {
                        // reviewStatus is compared as text: "0" opens CertificationHmtActivity
                        // with the response, "2" opens it with IsReject set to true, and any other
                        // value falls through to the enrollment check.
                        if (it.reviewStatus == "0") {
                            val intent =
                                Intent(
                                    this@WebOverallActivity,
                                    CertificationHmtActivity::class.java
                                )
                            intent.putExtra("StudentApproveResponse", it)
                            startActivity(intent)
                        } else if (it.reviewStatus == "2") {
                            val intent =
                                Intent(
                                    this@WebOverallActivity,
                                    CertificationHmtActivity::class.java
                                )
                            intent.putExtra("StudentApproveResponse", it)
                            intent.putExtra("IsReject", true)
                            startActivity(intent)
                        } else {
                            // Reads the exam enrollment stored by the earlier observer; the !!
                            // is reached only once that response was kept.
                            if (mToBeExamEnrollResponse != null && mToBeExamEnrollResponse!!.examEnrollInfoID > 0) {
                                // The IDs go as strings and the names as they are, matching what
                                // CertificationInformationActivity receives elsewhere in this
                                // screen.
                                val intent =
                                    Intent(
                                        this@WebOverallActivity,
                                        CertificationInformationActivity::class.java
                                    )
                                intent.putExtra(
                                    "stationID",
                                    mToBeExamEnrollResponse!!.stationID.toString()
                                )
                                intent.putExtra(
                                    "stationName",
                                    mToBeExamEnrollResponse!!.stationName
                                )
                                intent.putExtra(
                                    "tradeID",
                                    mToBeExamEnrollResponse!!.tradeID.toString()
                                )
                                intent.putExtra("tradeName", mToBeExamEnrollResponse!!.tradeName)
                                intent.putExtra(
                                    "examEnrollInfoID",
                                    mToBeExamEnrollResponse!!.examEnrollInfoID.toString()
                                )
                                startActivity(intent)
                            }
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        // History is cleared before destroy, and both happen before super.onDestroy so the WebView
        // is released while the binding is still usable.
        mBind.webSelf.clearHistory()
        mBind.webSelf.destroy()
        // Clearing the stored responses keeps observers that still fire from reading data from
        // this screen's lifetime.
        mToBeExamEnrollResponse = null
        mToBeLearnEnrollInfoResponse = null
        super.onDestroy()
    }
}
