/*
 * Shows the exam briefing, runs the permission, consent and face-verification steps, and then
 * opens the exam screen. init loads the paper explanation into the header and score lines, and
 * wires the settings popup and the start button. Tapping start opens a permission popup. Accepting
 * it requests microphone, camera and storage access. Once every permission is granted and the
 * consent box is ticked, the ZIMFacade meta info is posted to fetch a verification token. That
 * token drives verify(), or the exam-generation request whose result opens ExamInterfaceActivity.
 * All of these steps share the mExamName, token, BizId and mTotalNumberQuestions fields, which are
 * later read into the navigation extras.
 */
package com.sollevex.exam.ui

import android.Manifest
import android.os.Build
import android.text.Html
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.google.gson.JsonObject
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityStarttheExamBinding
import com.sollevex.exam.ui.home.bean.ExamPaperExplainResponse
import com.sollevex.exam.ui.home.bean.FVBioOnlyBeanResponse
import com.sollevex.exam.ui.home.bean.JoinStudentExamineeResponse
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import com.sollevex.exam.ui.mine.bean.MineAboutResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.window.ExamControllerPopupWindow
import com.sollevex.exam.window.PermissionPopUpKtWindow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import java.util.HashMap

/**
 * 开始考试
 */
class StartTheExamActivity : BaseActivity<ActivityStarttheExamBinding>() {

    override fun getLayoutID(): Int
        = R.layout.activity_startthe_exam

    /**
     * Koin-provided view model whose LiveData carries the paper explanation, both face-token
     * responses, the generated-exam flag and the join response; every observer is registered
     * inside init.
     */
    val homeViewModel by viewModel<HomeViewModel>()
    private val mineViewModel by viewModel<MineViewModel>()

    private var mExamName: String? = ""  //考试名称
    /**
     * Both token and BizId stay "0" until a face-token response overwrites them; they are sent to
     * the exam screen as the Token and RequestId extras.
     */
    private var token: String? = "0"
    private var BizId: String? = "0"

    // 初始化设置按钮
    private val mExamControllerPopupWindow: ExamControllerPopupWindow by lazy {
        // The popup is created lazily on first access, which happens in showWindow during init, so
        // its listener is set before the user can open it.
        ExamControllerPopupWindow(this, mBind.llStarttheExam)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun init() {
        // ZIMFacade must be installed before getMetaInfos and verify are called later in this
        // screen.
        ZIMFacade.install(this)
        mBind.stbStarttheExam
            .setTitle("考试")
            .setOther("设置")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                    // "设置"事件
                    mExamControllerPopupWindow.show(mBind.llStarttheExam)
                }
            })

        showWindow()


        // The reply arrives through the mineAboutResponse observer registered below.
        mineViewModel.getStudentCommonSetting("5")

        showLoadingDialog()
        // The enrollment ID is read from KVUtil storage; if it is missing, Kotlin's nullable
        // toString sends the text "null". The response lands in the observer on the next line.
        homeViewModel.getExamPaperExplain(KVUtil.getString("examenrollinfoid").toString())
        homeViewModel.mExamPaperExplainResponse.observe(this, object : BaseStateObserver<ExamPaperExplainResponse>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: ExamPaperExplainResponse) {
                dismissLoadingDialog()
                //总题目数
                mTotalNumberQuestions = (it.singleCount + it.multipleCount + it.judgeCount)

                // With both names the title has two lines, e.g. "Fire Safety\n(Electrician)";
                // otherwise the project name alone, or the trade name when the project name is
                // null.
                if (it.tradeName!=null && it.examProjectName!=null) {
                    mBind.tvTheExamTitle.setText(it.examProjectName+"\n"+"("+it.tradeName+")")
                    mExamName = it.examProjectName+"\n"+"("+it.tradeName+")"
                }else{
                    if (it.examProjectName==null){
                        mBind.tvTheExamTitle.setText(it.tradeName as String?)
                    }else{
                        mBind.tvTheExamTitle.setText(it.examProjectName)
                    }
                    // Stores the same text the title shows, so the exam screen receives a matching
                    // ExamName.
                    mExamName = it.examProjectName ?: (it.tradeName as String?)
                }
                mBind.tvTheExamExamduration.setText(it.examDuration.toString() + "分钟")
                // totalScore is truncated with toInt, so 100.0 shows as 100; the pass line is
                // wrapped in a red font tag that Html.fromHtml renders.
                mBind.tvTheExamTotalscore.setText(Html.fromHtml("总分" + it.totalScore.toInt() + "分，<font  color='#C9151E'>" + it.passScoreLine + "分</font>及格"))
                mBind.tvTheExamSinglecount.setText(it.singleCount.toString() + "题，每题" + it.singleScore.toString() + "分")
                mBind.tvTheExamMultiplecount.setText(it.multipleCount.toString() + "题，每题" + it.multipleScore.toString() + "分")
                mBind.tvTheExamJudgecount.setText(it.judgeCount.toString() + "题，每题" + it.judgeScore.toString() + "分")
            }
        })



        mineViewModel.mineAboutResponse.observe(this, object : BaseStateObserver<MineAboutResponse>(null) {
            override fun getRespDataEnd() {

            }

            override fun getRespDataSuccess(it: MineAboutResponse) {
                // The value is saved as a string under "IntValue" only when it is present;
                // otherwise any earlier stored value is left unchanged.
                if (it.intValue!=null){
                    KVUtil.put("IntValue", it.intValue.toString())
                }

            }
        })



        // Tapping anywhere on the consent row toggles the checkbox, not only the box itself.
        mBind.llBoxStartThe.setOnClickListener {
            if (mBind.cbBoxStartThe.isChecked()) {
                mBind.cbBoxStartThe.isChecked = false
            } else {
                mBind.cbBoxStartThe.isChecked = true
            }
        }

        mBind.tvStartAnsweringQuestions.setOnClickListener {
            if (isFinishing() || isDestroyed()) {
                TAG
            } else {

                // The popup text and its listener are set again on every tap; each new listener
                // replaces the one before.
                mPermissionPopUpKtWindow.setData(Html.fromHtml("“社会消防安全教育培训管理系统”想访问你的相机、照片和录音"))
                mPermissionPopUpKtWindow.show(mBind.llStarttheExam)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
                    override fun onSelectItem() {
                        // All three permissions are requested together, so onGranted and onDenied
                        // report on the whole set.
                        var helper = XXPermissions.with(this@StartTheExamActivity)
                            .permission(Manifest.permission.RECORD_AUDIO)
                            .permission(Manifest.permission.CAMERA)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .unchecked()
                        helper.request(object : OnPermissionCallback {
                            override fun onDenied(denied: List<String>, neverAskAgain: Boolean) {
                                // Plain denials do nothing; XXPermissions.startPermissionActivity is called with the denied list
                                // only when the system will no longer ask.
                                if (neverAskAgain) {
                                    // 部分权限拒绝且不再询问
                                    XXPermissions.startPermissionActivity(this@StartTheExamActivity, denied)
                                }
                            }

                            override fun onGranted(granted: List<String>, isAll: Boolean) {
                                // Proceeds only when every requested permission is reported
                                // granted and XXPermissions.isGranted confirms all three again; partial grants do
                                // nothing.
                                if (isAll && XXPermissions.isGranted(
                                        this@StartTheExamActivity,
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.MANAGE_EXTERNAL_STORAGE
                                    )
                                ) {
                                    mPermissionPopUpKtWindow.dismiss()
                                    // Consent is checked only after the permissions are granted;
                                    // without it a toast is shown and nothing is sent.
                                    if (mBind.cbBoxStartThe.isChecked()) {
                                        val jsonObject = JsonObject()

                                        // The request body is {"MetaInfo": <ZIMFacade meta info>};
                                        // the reply comes back on mFVBioOnlyBeanResponseNew.
                                        jsonObject.addProperty(
                                            "MetaInfo",
                                            ZIMFacade.getMetaInfos(this@StartTheExamActivity)
                                        )
                                        val body = RequestBody.create(
                                            "application/json".toMediaTypeOrNull(),
                                            jsonObject.toString()
                                        )
                                        homeViewModel.getFVBioOnlyDescribeVerifyTokenNew(body)
                                    } else {
                                        ToastUtil.showMsg("需要同意授权才可答题")
                                    }

                                }
                            }
                        })
                    }
                })
            }
        }
        // This response only records token and bizId; unlike the New variant below, it neither
        // calls verify nor requests exam generation.
        homeViewModel.mFVBioOnlyBeanResponse.observe(this, object : BaseStateObserver<FVBioOnlyBeanResponse>(null) {
            override fun getRespDataEnd() {


            }

            override fun getRespSuccess() {
            }

            override fun getRespDataSuccess(it: FVBioOnlyBeanResponse) {
                dismissLoadingDialog()

                token = it.token
                BizId = it.bizId

            }
        })
        homeViewModel.mFVBioOnlyBeanResponseNew.observe(this, object : BaseStateObserver<FVBioOnlyBeanResponse>(null) {
            override fun getRespDataEnd() {


            }

            // Builds {"ExamEnrollInfoID": id} and asks for the exam to be generated; the result is
            // handled by the generateStudentExamineeExam observer.
            override fun getRespSuccess() {
                val jsonObject = JsonObject()
                jsonObject.addProperty("ExamEnrollInfoID", KVUtil.getString("examenrollinfoid").toString())
                val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
                homeViewModel.getGenerateStudentExamineeExam(body)

            }

            // token and BizId are stored before verify runs, so the navigation in verify's
            // callback sends the values from this response.
            override fun getRespDataSuccess(it: FVBioOnlyBeanResponse) {
                dismissLoadingDialog()

                token = it.token
                BizId = it.bizId

                verify(it.token)
            }
        })


        // The consent text highlights its three monitoring items in red.
        mBind.tvBoxStartThe.setText(Html.fromHtml("同意考试过程中的<font  color='#C9151E'>视频监控</font>、<font  color='#C9151E'>声音监测</font>和<font  color='#C9151E'>照片抓拍</font>"))


        homeViewModel.generateStudentExamineeExam.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {


            }

            override fun getRespDataSuccess(it: Any) {
                dismissLoadingDialog()

                // The payload is cast to Boolean; only true opens the exam screen, with the same
                // extras that verify sends.
                if (it as Boolean){
                    ARouter.getInstance().build("/ui/ExamInterfaceActivity")
                        .withString("ExamName", mExamName)
                        .withString("ExamEnrollInfoID", KVUtil.getString("examenrollinfoid").toString())
                        .withString("Token", token)
                        .withString("RequestId", BizId)
                        .withString("TotalNumberQuestions", mTotalNumberQuestions.toString())
                        .navigation()
                    // finish removes this screen, so going back from the exam does not return to
                    // the briefing.
                    finish()
                }

            }
        })


        homeViewModel.mJoinStudentExamineeResponse.observe(this, object : BaseStateObserver<JoinStudentExamineeResponse>(null) {
            override fun getRespDataEnd() {


            }

            override fun getRespDataSuccess(it: JoinStudentExamineeResponse) {
                dismissLoadingDialog()

                // This path passes only ExamName and ExamEnrollInfoID; no Token, RequestId or
                // question count is sent.
                ARouter.getInstance().build("/ui/ExamInterfaceActivity")
                    .withString("ExamName", mExamName)
                    .withString("ExamEnrollInfoID", KVUtil.getString("examenrollinfoid").toString())
                    .navigation()

                finish()


            }
        })


    }

    /**
     * mIsCheck and sizeFloat mirror the latest settings-popup choices and are also saved in
     * KVUtil.
     */
    var mIsCheck: Boolean? = false
    var sizeFloat: Int? = 0


    var mTotalNumberQuestions: Int? = 0

    /**
     * Registers the popup callbacks that save each change at once.
     */
    private fun showWindow() {
        mExamControllerPopupWindow.setOnfitListener(object : ExamControllerPopupWindow.OnfitListener {
            override fun onChange(size: Int) {
                sizeFloat = size

                // The size is stored as an Int under "size_float"; the non-null assertion holds
                // because it was just assigned from a non-null Int.
                KVUtil.put("size_float", sizeFloat!!)
            }

            override fun onChangeCheck(isCheck: Boolean) {
                mIsCheck = isCheck
                // Saved under "is_check" so the choice persists beyond this screen.
                KVUtil.put("is_check", mIsCheck!!)
            }
        })
    }


    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llStarttheExam)
    }

    private var lastCertifyID: String? = null
    private var lastQueryCertifyID: String? = null

    /**
     * Starts face verification with the token from mFVBioOnlyBeanResponseNew; a passing code opens
     * the exam screen with the stored name, token, BizId and question count.
     */
    private fun verify(certifyToken: String?) {
        val facade: ZIMFacade = ZIMFacadeBuilder.create(this)
        val extParams = HashMap<String, String>()
        // These extra parameters are handed to facade.verify together with the token.
        extParams["ext_params_key_use_video"] = "true"
        extParams["ext_params_key_face_progress_color"] = "#FF0000"
        facade.setCustomUIConfig(
            2,
            "DTFConsumUIConfig.json"
        )
        // The callback returns true in both branches; on failure a toast is shown and the screen
        // stays open, so the user can tap start and try again.
        facade.verify(certifyToken, true, extParams) { response ->
            // 1000 为刷脸认证通过
            if (1000 == response.code) {
                ARouter.getInstance().build("/ui/ExamInterfaceActivity")
                    .withString("ExamName", mExamName)
                    .withString("ExamEnrollInfoID", KVUtil.getString("examenrollinfoid").toString())
                    .withString("Token", token)
                    .withString("RequestId", BizId)
                    .withString("TotalNumberQuestions", mTotalNumberQuestions.toString())
                    .navigation()
                // Finishing after navigation matches the generated-exam path, so the briefing is
                // not left on the back stack.
                finish()
            } else {
                ToastUtil.showMsg("刷脸失败")
            }
            true
        }
    }


}
