/*
 * Shows the training agencies for one station and lets the user view an agency, enroll with it, or
 * phone its contact. init reads the station, trade and enrollment extras from the intent, requests
 * the agency list for the station, and appends each delivered list to the adapter. Clicking any
 * row button stores that row's agency ID and UID. Clicking the enroll button also stores the
 * training method and opens a confirmation window. Confirming posts a change or registration
 * request, whose result opens MyLearningActivity and closes this screen. A separate observer
 * builds the trainee record, preferring locally stored profile values, and posts it through
 * homeViewModel.
 */
package com.sollevex.exam.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityGostudyBinding
import com.sollevex.exam.ui.InstitutionalDetailsActivity
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import com.sollevex.exam.ui.mine.adapter.GoStudyAdapter
import com.sollevex.exam.ui.mine.bean.AgencyInfoListResponse
import com.sollevex.exam.ui.mine.bean.PersonalCenterResponse
import com.sollevex.exam.ui.mine.bean.ToBeExamEnrollResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.window.MineExamWindow
import com.sollevex.exam.window.OfflineRegistrationWindow
import com.sollevex.exam.window.PermissionPopUpKtWindow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class GoStudyActivity : BaseActivity<ActivityGostudyBinding>() {
    private val homeViewModel: HomeViewModel by viewModel() //注入对象
    private val mineViewModel: MineViewModel by viewModel() //注入对象
    /**
     * Fallback source of the station and trade codes in the trainee body when the intent carries
     * no StationCode or TradeCode.
     */
    var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null
    lateinit var goStudyAdapter: GoStudyAdapter
    /**
     * Set by any row click and sent as AgencyInfoID in the change or registration request; null
     * until a row has been clicked.
     */
    private var mAgencyInfoID: String? = null
    private var mExamEnrollInfoID: String? = null
    lateinit var linearLayoutManager: LinearLayoutManager//列表布局管理器
    /**
     * The "0" defaults hold only if intent is null; otherwise each of these is replaced by its
     * extra, which is null when that extra is absent.
     */
    private var stationID: String? = "0"
    private var stationName: String? = "0"
    private var tradeID: String? = "0"
    private var tradeName: String? = "0"
    /**
     * Chooses which endpoint onChange calls: getChangeStudentLearn when true,
     * getRegistrationStudentLearn when false.
     */
    private var isChange: Boolean? = false
    /**
     * Taken from the clicked row and sent as AgencyUID in the trainee body.
     */
    private var AgencyUID: String? = null
    /**
     * When these stay null, the trainee body uses the codes from mToBeExamEnrollResponse instead.
     */
    private var StationCode: String? = null
    private var TradeCode: String? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_gostudy
    }

    override fun init() {
        // The SIM state is read once here; the call handler later checks this snapshot, not the
        // state at call time.
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = tm.simState
        if (intent != null) {
            isChange = intent.getBooleanExtra("isChange", false)
            mExamEnrollInfoID = intent.getStringExtra("examEnrollInfoID")
            stationID = intent.getStringExtra("stationID")
            stationName = intent.getStringExtra("stationName")
            tradeID = intent.getStringExtra("tradeID")
            tradeName = intent.getStringExtra("tradeName")
            StationCode = intent.getStringExtra("StationCode")
            TradeCode = intent.getStringExtra("TradeCode")
            if (intent.getSerializableExtra("mToBeExamEnrollResponse") != null) {
                mToBeExamEnrollResponse =
                    intent.getSerializableExtra("mToBeExamEnrollResponse") as ToBeExamEnrollResponse
            }

            mBind.tvStudyClassification.text = stationName
            mBind.tvStudyIndustry.text = tradeName
        }
        // The `!!` requires a stationID extra. The list arrives through the
        // mAgencyInfoListByStationID observer registered at the end of init.
        mineViewModel.getAgencyInfoListByStationID(stationID!!)//获取所有机构信息

        mBind.stbGoStudy.setTitle("去学习").setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickOther() {

                }

                override fun onClickBack() {
                    finish()
                }
            })
        // The list observers' success callbacks dismiss this loading dialog, and so does the
        // registration success callback.
        showLoadingDialog()
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvGoStudy.isNestedScrollingEnabled = false
        mBind.rvGoStudy.layoutManager = linearLayoutManager
        // The adapter starts with no data; rows are only ever appended with addData.
        goStudyAdapter = GoStudyAdapter(null, null)
        mBind.rvGoStudy.adapter = goStudyAdapter
        // Runs when the user confirms the enrollment window. Both branches send the same JSON body
        // {AgencyInfoID, StationID, TradeID, ExamEnrollInfoID} and differ only in the view-model
        // call. This relies on an earlier row click having set mAgencyInfoID.
        mMineExamWindow.setOnfitListener(object : MineExamWindow.OnfitListener {
            override fun onChange() {
               // isChange starts as false and is only assigned from getBooleanExtra, so the `!!`
               // never meets null.
               if(isChange!!){
                   val paramsObj = JsonObject()
                   paramsObj.addProperty("AgencyInfoID", mAgencyInfoID)
                   paramsObj.addProperty("StationID", stationID)
                   paramsObj.addProperty("TradeID", tradeID)
                   paramsObj.addProperty("ExamEnrollInfoID", mExamEnrollInfoID)
                   val requestBody: RequestBody = paramsObj.toString().toRequestBody("application/json".toMediaTypeOrNull())
                   mineViewModel.getChangeStudentLearn(requestBody)
               } else {
                   val paramsObj = JsonObject()
                   paramsObj.addProperty("AgencyInfoID", mAgencyInfoID)
                   paramsObj.addProperty("StationID", stationID)
                   paramsObj.addProperty("TradeID", tradeID)
                   paramsObj.addProperty("ExamEnrollInfoID", mExamEnrollInfoID)
                   val requestBody: RequestBody = paramsObj.toString().toRequestBody("application/json".toMediaTypeOrNull())
                   mineViewModel.getRegistrationStudentLearn(requestBody)
               }

            }
        })

        mineViewModel.personalCenterResponse.observe(this, object :
                BaseStateObserver<PersonalCenterResponse>(null) {
                // For each profile field the stored KVUtil string is used unless it is empty; for
                // example, a stored user_name of "" sends it.name, while a stored "Li" sends "Li".
                // A null stored value makes `?.isEmpty() == true` false, so null itself is sent;
                // Gender is the exception and falls back to the response value on null as well.
                override fun getRespDataSuccess(it: PersonalCenterResponse) {
                    val webObject = JSONObject()
                    val user_name = KVUtil.getString("user_name")
                    webObject.put("Name", if (user_name?.isEmpty() == true) it.name else KVUtil.getString("user_name"));
                    val user_phone = KVUtil.getString("user_phone")
                    webObject.put("PhoneNumber", if (user_phone?.isEmpty() == true) it.phoneNumber else KVUtil.getString("user_phone"));
                    // CardNo is taken from storage only when it is non-empty; otherwise, including
                    // when it is null, the response value is used.
                    if (KVUtil.getString("USER_CARDNO")?.isNotEmpty() == true) {
                        webObject.put("CardNo", KVUtil.getString("USER_CARDNO"));
                    }else{
                        webObject.put("CardNo", it.cardNo) //账号
                    }
                    val user_Gender = KVUtil.getString("user_Gender")
                    webObject.put("Gender", if (user_Gender.isNullOrEmpty()) it.gender else KVUtil.getString("user_Gender"));
                    val user_UnitName = KVUtil.getString("user_UnitName")
                    webObject.put("UnitName", if (user_UnitName?.isEmpty() == true) it.unitName else KVUtil.getString("user_UnitName"));
                    val user_SocialUnitID = KVUtil.getString("user_SocialUnitID")
                    webObject.put("SocialUnitID", if (user_SocialUnitID?.isEmpty() == true) it.socialUnitID else KVUtil.getString("user_SocialUnitID"));
                    val user_Address = KVUtil.getString("user_Address")
                    // A stored Address of null is sent as "" because of the elvis operator. An
                    // empty stored value sends the response address.
                    webObject.put("Address", if (user_Address?.isEmpty() == true) it.address.ifEmpty { "" } else KVUtil.getString("user_Address")?:"");
                    val user_headphotourl = KVUtil.getString("user_headphotourl")
                    webObject.put("HeadPhotoUrl",if(user_headphotourl?.isEmpty() == true)it.headPhotoUrl else KVUtil.getString("user_headphotourl"));
                    val user_Idtype = KVUtil.getString("user_Idtype")
                    webObject.put("IdType",if(user_Idtype?.isEmpty() == true)it.idtype else KVUtil.getString("user_Idtype"));
                    webObject.put("AgencyUID",AgencyUID)
                    // Intent codes take priority; if mToBeExamEnrollResponse is also null, the
                    // JSON gets a null code.
                    webObject.put("StationCode",if(StationCode==null)mToBeExamEnrollResponse?.stationCode else StationCode);
                    webObject.put("TradeCode",if(TradeCode==null)mToBeExamEnrollResponse?.tradeCode else TradeCode);
                    val requestBody: RequestBody =webObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    homeViewModel.addStudentTrainees(requestBody)
                }

                override fun getRespDataEnd() {
                }
            })


        // getRespSuccess only closes the confirmation window if it is still open.
        // getRespDataSuccess dismisses the loading dialog, starts MyLearningActivity and finishes
        // this activity, so the user cannot return here with the back button.
        mineViewModel.RegistrationStudentLearn.observe(this, object : BaseStateObserver<Any>(null) {
                override fun getRespSuccess() {
                    if (mMineExamWindow.isShowing) {
                        mMineExamWindow.dismiss()
                    }
                }
                override fun getRespDataSuccess(it: Any) {
                    dismissLoadingDialog()
                    // mTrainingMethod comes from the last row whose enroll button was clicked. A
                    // value of "2" also requests the user's paper list, using the stored token.
                    if(mTrainingMethod=="2"){
                        mineViewModel.getAllMyStudentExamineePaperListPage(KVUtil.getString("user_token").toString())
                    }
                    val intent = Intent(this@GoStudyActivity, MyLearningActivity::class.java)
                    // stationName is passed under the key "user_name".
                    intent.putExtra("user_name",stationName)
                    // "1" (online) asks the next screen to open WeChat. Any other value, offline
                    // included, hides its button and sets pullUpWeChat to false.
                    if(mTrainingMethod=="1"){
                        intent.putExtra("pullUpWeChat",true)
                    }else{//线下
                        intent.putExtra("hideButton",true)
                        intent.putExtra("pullUpWeChat",false)
                    }
                    startActivity(intent)
                    mMineExamWindow.dismiss()
                    finish()
                }

                override fun getRespDataEnd() {
                }
            })

        // Only these three child views report clicks to the listener below.
        goStudyAdapter.addChildClickViewIds(
            R.id.tv_study_view_details,
            R.id.tv_study_trainees_rate_commit,
            R.id.tv_contacts_phone_number
        )
        goStudyAdapter.setOnItemChildClickListener { adapter, view, position ->

            val item: AgencyInfoListResponse = adapter.data[position] as AgencyInfoListResponse
            // These two fields are overwritten on every child click, including details and phone
            // clicks, so they always reflect the last row touched.
            mAgencyInfoID = item.iD.toString()
            AgencyUID = item.agencyUID
            if (view.id == R.id.tv_study_view_details) {
                val intent = Intent(this@GoStudyActivity, InstitutionalDetailsActivity::class.java)
                intent.putExtra("AgencyInfoID", item.iD.toString())
                startActivity(intent)
            } else if (view.id == R.id.tv_study_trainees_rate_commit) {
                // This is stored before the window opens so the registration result handler knows
                // which follow-up to run.
                mTrainingMethod=item.trainingMethod
                if (item.trainingMethod=="1") { //线上
                    mMineExamWindow.show(mBind.llGoStudy, "您确定要报名到" + item.name + "进行学习吗？", false,
                        "确认报名"
                    )
                } else {
                    // Offline agencies get an information window that shows the contact phone
                    // number, not the registration confirmation.
                    mOfflineRegistrationWindow.show(
                        mBind.llGoStudy,
                        "请拨打客服电话" + item.contactPersonPhoneNumber + "参加培训，满足法定培训课时后，要求培训机构为您报考！",
                        false, "确认报名"
                    )
                }
            } else if (view.id == R.id.tv_contacts_phone_number) {
                // This avoids showing a popup on an activity that is finishing or already
                // destroyed.
                if (!this@GoStudyActivity.isFinishing && !this@GoStudyActivity.isDestroyed) {
                mPermissionPopUpKtWindow.setData(Html.fromHtml("“社会消防安全教育培训管理系统”想申请电话权限"))
                mPermissionPopUpKtWindow.setContent(Html.fromHtml("<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于联系客服。拒绝或取消授权不影响使用其他服务</p>"))
                mPermissionPopUpKtWindow.show(mBind.llGoStudy)

                // The listener is set on each click, so it captures the current row's item.
                // Selecting dismisses the explanation popup before the system permission request.
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                    PermissionPopUpKtWindow.OnSelectItemListener {
                    @SuppressLint("MissingPermission")
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()

                        XXPermissions.with(this@GoStudyActivity)
                            .permission("android.permission.CALL_PHONE").request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    // If the permission was only partly granted, no call is made.
                                    if (!allGranted) {
                                        return
                                    } else {
                                        //没有电话卡时提示
                                        if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                                            ToastUtil.showMsg("设备没有电话卡！")
                                            return
                                        }
                                        val callIntent = Intent(Intent.ACTION_CALL)
                                        // The call goes to the row's contact number as a tel: URI.
                                        callIntent.data = Uri.parse("tel:${item.contactPersonPhoneNumber}")
                                        startActivity(callIntent)
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    // Only a permanent denial opens the app's permission settings
                                    // page; an ordinary denial does nothing.
                                    if (doNotAskAgain)
                                        XXPermissions.startPermissionActivity(this@GoStudyActivity, permissions)
                                }
                            })

                    }
                })

            }else{
                TAG
            }
            }
        }


        // addData appends rather than replaces, so every delivery from either list observer adds
        // rows after the existing ones.
        mineViewModel.agencyInfoListResponse.observe(this, object :
                BaseStateObserver<List<AgencyInfoListResponse>>(null) {
                override fun getRespDataSuccess(it: List<AgencyInfoListResponse>) {
                    dismissLoadingDialog()
                    goStudyAdapter.addData(it)
                }

                override fun getRespDataEnd() {
                }
            })

        mineViewModel.mAgencyInfoListByStationID.observe(this, object :
                BaseStateObserver<List<AgencyInfoListResponse>>(null) {
                override fun getRespDataSuccess(it: List<AgencyInfoListResponse>) {
                    dismissLoadingDialog()
                    goStudyAdapter.addData(it)
                }

                override fun getRespDataEnd() {
                }
            })
    }
    /**
     * "1" means online training in the click handler; any other value takes the offline path.
     */
    private var mTrainingMethod:String?=null

    //报名确认弹窗
    private val mMineExamWindow: MineExamWindow by lazy { MineExamWindow(this,mBind.llGoStudy) }

    //线下报名弹窗
    private val mOfflineRegistrationWindow: OfflineRegistrationWindow by lazy { OfflineRegistrationWindow(this,mBind.llGoStudy) }


    /**
     * The popup explains the phone permission before the system permission request is made.
     */
    internal val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy { PermissionPopUpKtWindow(this,mBind.llGoStudy) }


}
