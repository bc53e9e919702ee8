/*
 * Shows a student's pending training enrollment and its agency, and lets the student study through
 * a WeChat mini program, call the agency, or change the agency or exam items. init sends two
 * view-model requests, the enrollment request and the pending exam-paper request. The enrollment
 * result then triggers a third request for the agency. Observers store each result in fields that
 * the click handlers read later. mRealityLearnDuration is compared against 15 to decide whether a
 * change is allowed. One shared MineExamWindow confirms both change actions, and its onChange
 * picks a destination from isChangeExamItems, which the button that opened it has set.
 */
package com.sollevex.exam.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.DeadSystemException
import android.telephony.TelephonyManager
import android.text.Html
import android.view.View
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.sollevex.exam.App
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityMylearningBinding
import com.sollevex.exam.ui.InstitutionalDetailsActivity
import com.sollevex.exam.ui.mine.bean.AgencyInfoResponse
import com.sollevex.exam.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import com.sollevex.exam.window.MineExamWindow
import com.sollevex.exam.window.PermissionPopUpKtWindow
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

class MyLearningActivity : BaseActivity<ActivityMylearningBinding>() {

    /**
     * The view model is injected by Koin on first access and supplies the three observed results
     * and their request methods.
     */
    private val mineViewModel by viewModel<MineViewModel>()

    /**
     * Stays null until the agency observer fires, so the mini-program parameters built before then
     * carry null agency fields; cleared in onDestroy.
     */
    private var agencyInfoResponse: AgencyInfoResponse? = null
    /**
     * Filled by the enrollment observer and read by the study launch and by onChange when building
     * intents for the next screen.
     */
    private var toBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoResponse? = null
    var name: String? = ""
    /**
     * Comes from the agency response and becomes the tel: URI when the call permission is granted.
     */
    private var phoneNumber: String? = null
    /**
     * Assigned near the end of init, after the change-button listeners are registered; those
     * listeners touch it only when tapped, which is after init has finished.
     */
    private lateinit var mMineExamWindow: MineExamWindow
    /**
     * Passed unchanged to InstitutionalDetailsActivity under the same extra key.
     */
    var AgencyInfoID: String? = ""
    /**
     * Learned hours kept as text, with "0.0" as the fallback; both change buttons and onChange
     * truncate it to an Int and compare it with 15.
     */
    var mRealityLearnDuration: String? = ""
    var mStationID: String? = ""
    var mTradeID: String? = ""
    /**
     * Written by whichever change button was tapped, and read by onChange to choose between
     * GoStudyActivity and ChangeExamItemsActivity.
     */
    var isChangeExamItems: Boolean? = false
    /**
     * When the extra is true, the agency observer clicks tvGoStudy itself, so the mini program
     * opens once the agency data has arrived.
     */
    var pullUpWeChat: Boolean? = false
    var hideButton: Boolean? = false
    /**
     * Holds the result of the pending exam-paper request; when true, changing exam items only
     * shows a notice and onChange just closes the window.
     */
    var mStudentPaper: Boolean? = false
    override fun getLayoutID(): Int {
        return R.layout.activity_mylearning
    }

    @SuppressLint("MissingPermission", "SetTextI18n")
    override fun init() {
        // Each observer dismisses this dialog, as does the DeadSystemException path.
        showLoadingDialog()
        intent ?: return
        // The SIM state is read once here and captured by the call-permission callback, so a SIM
        // change later in the screen's life is not seen.
        var simState: Int? = null
        try {
            simState = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
        } catch (e: DeadSystemException) {
            // If the system service has died, setup stops after hiding the dialog, so no requests,
            // observers or listeners are registered.
            dismissLoadingDialog()
            return
        }
        pullUpWeChat = intent.getBooleanExtra("pullUpWeChat", false)
        hideButton = intent.getBooleanExtra("hideButton", false)
        // The agency observer keeps these views hidden when this extra is set.
        if (hideButton == true) {
            mBind.tvGoStudy.visibility = View.GONE
            mBind.rlLearningController.visibility = View.GONE
        }
        //获取当前学员待学习报名初始化信息
        mineViewModel.getToBeLearnEnrollInfo()
        //获取当前学员待考试包信息初始化信息
        mineViewModel.getStudentUncheckExamPaper()

        mineViewModel.toBeLearnEnrollInfoResponse.observe(
            this,
            object : BaseStateObserver<ToBeLearnEnrollInfoResponse>(null) {
                override fun getRespDataSuccess(it: ToBeLearnEnrollInfoResponse) {
                    dismissLoadingDialog()
                    toBeLearnEnrollInfoResponse = it
                    //所属岗位ID
                    mStationID = it.stationID.toString()
                    //所属作业项ID
                    mTradeID = it.tradeID.toString()
                    AgencyInfoID = it.agencyInfoID.toString()
                    // The agency request is chained here, so agency data and the visibility of the
                    // study entry appear only after the enrollment succeeds.
                    mineViewModel.getAgencyInfoByID(it.agencyInfoID.toString())
                    mBind.tvMyexamLeftTitle.text = it.agencyName
                    //判断作业项是否有名字
                    if (it.tradeName.isNotEmpty()) {
                        mBind.tvCourseName.text = "${it.stationName}(${it.tradeName})"
                    } else {
                        mBind.tvCourseName.text = it.stationName
                    }

                    name = "我的学习-${it.stationName}"
                    mBind.tvLearningDuration.text =
                        "应学${AppUtils.formatNumber(it.qualifiedLineDuration)}课时，实际已学${
                            AppUtils.formatNumber(
                                it.realityLearnDuration
                            )
                        }课时"
                    //用来判断是否能够变更岗位
                    mRealityLearnDuration =
                        (if (it.realityLearnDuration.toString().isNotEmpty() &&
                            it.realityLearnDuration.toString().toDoubleOrNull() != null
                        ) {
                            AppUtils.formatNumber(it.realityLearnDuration)
                        } else {
                            "0.0"
                        }) ?: "0.0"
                    // The back button on the title bar finishes this screen; the other button does
                    // nothing.
                    mBind.stbMylearning.setTitle(name!!)
                        .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                            override fun onClickBack() {
                                finish()
                            }

                            override fun onClickOther() {
                            }
                        })
                    // 进行授课方式拼接(状态为false的不需要显示)
                    val stringBuffer = StringBuffer()
                    if (it.online) {
                        stringBuffer.append("理论线上学习 ")
                    }
                    if (it.offLine) {
                        stringBuffer.append("理论线下面授 ")
                    }
                    if (it.handsOn) {
                        stringBuffer.append("实操面授")
                    }
                    mBind.tvTeachingMethods.text = stringBuffer.toString()
                }

                override fun getRespDataEnd() {
                }
            })
        mineViewModel.mStudentUncheckExamPaper.observe(
            this,
            object : BaseStateObserver<Any>(null) {
                override fun getRespDataSuccess(it: Any) {
                    // The result is read as a Boolean flag; the dialog is dismissed on success and
                    // again on end.
                    mStudentPaper = it as Boolean
                    dismissLoadingDialog()
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
            })
        mineViewModel.agencyInfoResponse.observe(this, object : BaseStateObserver<AgencyInfoResponse>(null) {
            override fun getRespDataSuccess(it: AgencyInfoResponse) {
                dismissLoadingDialog()
                agencyInfoResponse = it
                //培训方式为"2"时隐藏学习入口
                if (agencyInfoResponse?.trainingMethod == "2" || hideButton == true) {
                    mBind.tvGoStudy.visibility = View.GONE
                    mBind.rlLearningController.visibility = View.GONE
                } else {
                    mBind.tvGoStudy.visibility = View.VISIBLE
                    mBind.rlLearningController.visibility = View.VISIBLE
                }
                phoneNumber = it.contactPersonPhoneNumber
                mBind.tvContactPhoneNumber.text = it.contactPersonPhoneNumber
                mBind.tvInstitutionAddress.text = it.address
                // The click happens only after the agency fields are stored, so the mini-program
                // request gets the applet ID and home path.
                if (pullUpWeChat == true) {
                    mBind.tvGoStudy.performClick()
                }
            }

            override fun getRespDataEnd() {
            }
        })
//跳转培训机构详情
        mBind.tvViewDetails.setOnClickListener {
            val intent = Intent(this, InstitutionalDetailsActivity::class.java)
            intent.putExtra("AgencyInfoID", AgencyInfoID)
            startActivity(intent)
        }

//拨打培训机构电话
        mBind.ivContactPhoneNumber.setOnClickListener {
            // Stops the permission popup from being shown on a screen that is closing.
            if (isFinishing || isDestroyed) {
                return@setOnClickListener
            }
            // The popup is created lazily on the first tap and reused on later taps; its text is
            // set again before each show.
            mPermissionPopUpKtWindow.setData(Html.fromHtml("“社会消防安全教育培训管理系统”想申请电话权限"))
            mPermissionPopUpKtWindow.setContent(
                Html.fromHtml(
                    "<p style=\"line-height: 28px;font-size:15px;text-align:center;\">" + "用于联系客服。拒绝或取消授权不影响使用其他服务" + "</p>"
                )
            )
            mPermissionPopUpKtWindow.show(mBind.llMylearn)
            mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
                // 同意后申请拨打电话权限
                override fun onSelectItem() {
                    mPermissionPopUpKtWindow.dismiss()
                    // The system permission request starts only after the user agrees in the
                    // explanatory popup.
                    XXPermissions.with(this@MyLearningActivity).permission("android.permission.CALL_PHONE")
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // If some requested permission is missing, nothing happens and no
                                // call is placed.
                                if (!allGranted) {
                                    return
                                }
                                // With no SIM a toast is shown; otherwise ACTION_CALL dials
                                // phoneNumber directly.
                                if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                                    ToastUtil.showMsg("设备没有电话卡！")
                                } else {
                                    val intent = Intent(Intent.ACTION_CALL)
                                    intent.data = Uri.parse("tel:$phoneNumber")
                                    startActivity(intent)
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                // When the user has chosen not to be asked again, XXPermissions
                                // opens the permission settings page instead.
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(this@MyLearningActivity, permissions)
                                }
                            }
                        })
                }
            })
        }
        //点击跳转到微信小程序去学习
        mBind.tvGoStudy.setOnClickListener {
            // WeChat is detected by package name through isAppInstalled; if it is missing, only a
            // toast is shown.
            if (isAppInstalled("com.tencent.mm")) {
                // The parameters combine user values saved in KVUtil with fields from both cached
                // responses; the whole object is placed in the mini-program path as a query value.
                val paramsObject = JsonObject()
                paramsObject.addProperty("CardNo", KVUtil.getString("USER_CARDNO"))
                paramsObject.addProperty("Name", KVUtil.getString("user_name"))
                paramsObject.addProperty("Gender", KVUtil.getString("user_Gender"))
                paramsObject.addProperty("PhoneNumber", KVUtil.getString("user_phone"))
                paramsObject.addProperty(
                    "Address",
                    if (KVUtil.getString("user_Address") == null) "" else KVUtil.getString("user_Address")
                )
                paramsObject.addProperty("PhoneNumber", KVUtil.getString("user_phone"))
                paramsObject.addProperty(
                    "StationCode",
                    toBeLearnEnrollInfoResponse?.stationCode
                )
                paramsObject.addProperty(
                    "TradeCode",
                    if (toBeLearnEnrollInfoResponse?.tradeCode == null) "" else toBeLearnEnrollInfoResponse?.tradeCode
                )
                paramsObject.addProperty("SchoolID", agencyInfoResponse?.iD)
                paramsObject.addProperty("AgencyUID", agencyInfoResponse?.agencyUID)
                paramsObject.addProperty("Carrot", 0)
                // An empty stored unit name becomes the placeholder text; a null one is passed
                // through as is.
                paramsObject.addProperty(
                    "UnitName",
                    if (KVUtil.getString("user_UnitName")
                            ?.isEmpty() == true
                    ) "请选择单位" else KVUtil.getString(
                        "user_UnitName"
                    )
                )
                paramsObject.addProperty(
                    "HeadPhotoUrl",
                    toBeLearnEnrollInfoResponse?.webUrl
                )
                paramsObject.addProperty("isappinfor", 52)
                // For example, a home URL "pages/x" gives the path "pages/x?params={...}", with
                // the JSON from paramsObject.toString() inserted as is.
                val launchMiniProgram = WXLaunchMiniProgram.Req().apply {
                    //小程序的原始id
                    userName = agencyInfoResponse?.wechatAppletID
                    //小程序首页路径，并带上参数
                    path = "${agencyInfoResponse?.wechatAppletHomePageUrl}?params=$paramsObject"
                    //0为正式版
                    miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                }
                // If App.WXManager is null, the safe call skips sending the request.
                App.WXManager?.sendReq(launchMiniProgram)
                val toString = paramsObject.toString()


            } else {
                ToastUtil.showMsg("微信未安装")
            }

        }
        //变更培训机构
        mBind.tvChangeTrainingInstitution.setOnClickListener {
            // A value that does not parse as a number ends the click without showing the window;
            // toInt truncates, so "15.9" becomes 15 and is allowed, while "16.0" is refused.
            val realityLearnDuration = mRealityLearnDuration!!.toDoubleOrNull()?.toInt() ?: return@setOnClickListener
            if (realityLearnDuration > 15) {
                // With more than 15 hours the flag is true, but onChange skips navigation in that
                // case anyway and only dismisses.
                isChangeExamItems = true
                mMineExamWindow.show(
                    mBind.llMylearn,
                    "您当前已在本机构学习课时，已超过可变更范围，无法变更考试项目。",
                    false,
                    "确定"
                )
            } else {
                // False makes onChange open GoStudyActivity for choosing a new agency.
                isChangeExamItems = false
                mMineExamWindow.show(
                    mBind.llMylearn,
                    "您当前已在本机构学习${mRealityLearnDuration}课时，确定要变更培训机构？",
                    false,
                    "确定"
                )
            }
        }
        //变更考试项目
        mBind.tvChangeExamItems.setOnClickListener {
            // A passed exam only shows a notice; onChange then returns early because mStudentPaper
            // is still true.
            if (mStudentPaper == true) {
                mMineExamWindow.show(
                    mBind.llMylearn,
                    "您的考试已及格，请等待审核",
                    false,
                    "确定"
                )
            } else {
                // The flag is set before the duration check, so onChange routes to
                // ChangeExamItemsActivity if the hours allow it.
                isChangeExamItems = true
                if ((mRealityLearnDuration!!.toDoubleOrNull() ?: return@setOnClickListener)
                        .toInt() > 15
                ) {
                    mMineExamWindow.show(
                        mBind.llMylearn,
                        "您当前已在本机构学习课时，已超过可变更范围，无法变更考试项目。",
                        false,
                        "确定"
                    )
                } else {
                    mMineExamWindow.show(
                        mBind.llMylearn,
                        "您当前已在本机构学习${mRealityLearnDuration}课时，确定要变更考试项目？",
                        false,
                        "确定"
                    )
                }
            }
        }
        // The window is created before any click can run, which satisfies the lateinit field.
        mMineExamWindow = MineExamWindow(this, mBind.llMylearn)
        mMineExamWindow.setOnfitListener(object : MineExamWindow.OnfitListener {
            //执行点击确定之后的事件
            override fun onChange() {
                // Changes are blocked while the exam paper flag is set; the window is only
                // dismissed.
                if (mStudentPaper == true) {
                    mMineExamWindow.dismiss()
                    return
                }
                // The window is shown either with mStudentPaper true, which returns above, or
                // after the opening handler has already parsed this string, so the conversion here
                // works on a checked number.
                if (mRealityLearnDuration!!.toDouble()
                        .toInt() <= 15
                ) {
                    // An agency change opens GoStudyActivity with the current enrollment's station
                    // and trade, and with agencyInfoID under the examEnrollInfoID key; an
                    // exam-item change opens ChangeExamItemsActivity with the station and trade
                    // IDs.
                    if (!isChangeExamItems!!) {
                        val intent = Intent(this@MyLearningActivity, GoStudyActivity::class.java)
                        intent.putExtra(
                            "examEnrollInfoID",
                            toBeLearnEnrollInfoResponse?.agencyInfoID.toString()
                        )
                        intent.putExtra("stationID", "${toBeLearnEnrollInfoResponse?.stationID}")
                        intent.putExtra("stationName", toBeLearnEnrollInfoResponse?.stationName)
                        intent.putExtra("tradeID", "${toBeLearnEnrollInfoResponse?.tradeID}")
                        intent.putExtra("tradeName", toBeLearnEnrollInfoResponse?.tradeName)
                        intent.putExtra("StationCode", toBeLearnEnrollInfoResponse?.stationCode)
                        intent.putExtra("TradeCode", toBeLearnEnrollInfoResponse?.tradeCode)
                        intent.putExtra("isChange", true)
                        startActivity(intent)
                        // This screen closes, so returning from the next screen does not come back
                        // here.
                        finish()
                    } else {
                        val changeExamItemsIntent = Intent(
                            this@MyLearningActivity,
                            ChangeExamItemsActivity::class.java
                        )
                        changeExamItemsIntent.putExtra("isChange", true)
                        changeExamItemsIntent.putExtra("mStationID", mStationID)
                        changeExamItemsIntent.putExtra("mTradeID", mTradeID)
                        startActivity(changeExamItemsIntent)
                        finish()
                    }
                }
                // Reached after more than 15 hours, or after navigation has started; in both cases
                // the window is closed.
                mMineExamWindow.dismiss()
            }
        })
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and that is turned into
     * false.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        var packageInfo: PackageInfo?
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            packageInfo = null
        }
        return packageInfo != null
    }

    /**
     * Built on first use, from the phone icon click, after mBind is available.
     */
    private val mPermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(
            this,
            mBind.llMylearn
        )
    }

    /**
     * Drops the cached responses when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        agencyInfoResponse = null
        toBeLearnEnrollInfoResponse = null

    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onResume() {
        super.onResume()
    }


}
