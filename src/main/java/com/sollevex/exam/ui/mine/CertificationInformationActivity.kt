/*
 * Collects an examinee's certificate details (name, gender, ID number, photo, unit, post and
 * industry), checks them and creates an exam enrollment that is then confirmed by face
 * verification. The post and industry lists are fetched once through MineViewModel and cached.
 * Popup picks write shared fields such as mStationID, mTradeID and mSocialUnitID, and the later
 * request bodies read them. A submit either sends personal data first or enrolls directly, and a
 * positive enrollment ID leads to a HomeViewModel token request, ZIMFacade.verify and the
 * pass-verification call. The stored user_status value of "1" switches several branches straight
 * to face verification.
 */
package com.sollevex.exam.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.view.View
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityCertificationinformationBinding
import com.sollevex.exam.ui.CertificationHmtActivity
import com.sollevex.exam.ui.camera.TextureCameraCopyActivity
import com.sollevex.exam.ui.home.bean.FVBioOnlyBeanResponse
import com.sollevex.exam.ui.home.bean.JobIndustryResponse
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import com.sollevex.exam.ui.mine.bean.CommonSettingResponse
import com.sollevex.exam.ui.mine.bean.SocialUnitByPhoneNumberResponse
import com.sollevex.exam.ui.mine.bean.UpDataImageResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.KeyboardUtil
import com.sollevex.exam.widget.ImageFileCropEngine
import com.sollevex.exam.window.ConfirmationBoxWindow
import com.sollevex.exam.window.CurrencyPopUpUnitWindow
import com.sollevex.exam.window.CurrencyPopUpWindow
import com.sollevex.exam.window.CustomDialogListener
import com.sollevex.exam.window.CustomIdentifyImmediatelyDialog
import com.sollevex.exam.window.HomeExamWindow
import com.sollevex.exam.window.ImmediateAuthenticationPopupWindow
import com.sollevex.exam.window.IndustryIndustryPopupKtWindow
import com.sollevex.exam.window.IndustryPostPopupKtWindow
import com.sollevex.exam.window.PermissionPopUpKtWindow
import com.sollevex.exam.window.PhotoAlbumKtWindow
import com.sollevex.exam.window.PromptPopUpKtWindow
import com.zxy.tiny.Tiny

import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Objects

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Turns off the compiler warnings this class raises, such as the one-argument Html.fromHtml calls
 * and the casts applied to observer results typed as Any.
 */
@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "RedundantCompanionReference",
    "IMPLICIT_CAST_TO_ANY",
    "CAST_NEVER_SUCCEEDS"
)
/**
 * Registers the activity with ARouter under this path, so it can be opened by route string as well
 * as by an explicit Intent.
 */
@Route(path = "/ui/mine/CertificationInformationActivity")
class CertificationInformationActivity :
    BaseActivity<ActivityCertificationinformationBinding>(),
    CustomDialogListener {
    /**
     * Labels offered by the gender popup. On submit the label 女 is sent as Gender "0" and any
     * other label as "1". This matches init, where a stored "1" is shown as 男.
     */
    private var mGenderItems =
        mutableListOf("男", "女")
    /**
     * Unit ID sent as SocialUnitID. It is filled from the stored user_SocialUnitID, from a single
     * phone-number match, from a pick in the unit popup or from the result delivered to
     * getContent, and the last of these to run wins.
     */
    private var mSocialUnitID: String? = null
    private val REQUEST_CAMERA_CODE = 1
    private var REQUEST_LIST_CODE: Int = 0
    /**
     * Path of the most recently compressed photo. It is null when compression fails, and then the
     * preview and the upload are skipped.
     */
    private var img: String? = null
    private var examEnrollInfoID: String? = null
    private val mineViewModel: MineViewModel by viewModel()

    //性别选择弹窗
    private val mPopUpWindow: CurrencyPopUpWindow by lazy {
        CurrencyPopUpWindow(
            this, mBind.llCertificateInfor
        )
    }

    //单位选择弹窗
    private val mPopUpUnitWindow: CurrencyPopUpUnitWindow by lazy {
        CurrencyPopUpUnitWindow(
            this, mBind.llCertificateInfor
        )
    }

    val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(
            this, mBind.llCertificateInfor
        )
    }
    /**
     * Prompt shown after an enrollment is created, or when a status "1" user submits. Its listener
     * is set again on each use and decides what the prompt's button starts.
     */
    val mMineExamWindow: HomeExamWindow by lazy {
        HomeExamWindow(
            this,
            mBind.llCertificateInfor
        )
    }

    //岗位集合
    private var mIndustryPostResponse: List<JobIndustryResponse>? =
        null

    //获取行业列表返回的实体集合
    private var mIndustryResponse: List<JobIndustryResponse>? =
        null

    //岗位弹窗
    private val mWindowIndustryPost: IndustryPostPopupKtWindow by lazy {
        IndustryPostPopupKtWindow(
            this, mBind.llCertificateInfor
        )
    }

    //行业弹窗
    private val windowIndustry: IndustryIndustryPopupKtWindow by lazy {
        IndustryIndustryPopupKtWindow(
            this, mBind.llCertificateInfor
        )
    }

    //当前选中岗位下是否需要选择行业,true表示需要,false为不需要
    private var mIsRelation: Boolean? = false

    //证件照上传后返回的地址
    private var mHeadPhotoUrl: String? = ""

    /**
     * Boolean result of the pass-verification request. In the prompt's button handler, false leads
     * to GoStudyActivity and true leads to MyLearningActivity.
     */
    private var mPromptPopup: Boolean? = false
    /**
     * Filled from the Double returned by mAddExamEnrollInfo (37.0 becomes 37). Once it is
     * positive, it replaces mExamEnrollInfoID as ExamEnrollInfoID in the verification requests.
     */
    private var newExamEnrollInfoID: Int? = -1 //提交报名后返回的ExamEnrollInfoID，-1表示尚未提交
    /**
     * Reset to false whenever a new post is picked. While it is false and a post is chosen, the
     * training-effect checkbox refuses to stay ticked.
     */
    private var mCheckHasEnroll: Boolean? = false //检查报名项目接口的返回结果
    /**
     * The unit field's click handler shows the unit popup only for 2. The values -1, 0 and 1 all
     * open SelectCompanyActivity.
     */
    private var mPhoneNumber: Int? = -1 //按手机号查到的社会单位数量：-1未查询，0表示0个，1表示一个，2表示一个以上

    //提示弹窗
    private val mPromptPopupWindow: PromptPopUpKtWindow by lazy {
        PromptPopUpKtWindow(
            this, mBind.llCertificateInfor
        )
    }

    //立即认证弹窗
    private val mImmediateAuthenticationPopupWindow: ImmediateAuthenticationPopupWindow by lazy {
        ImmediateAuthenticationPopupWindow(
            this
        )
    }
    /**
     * Its listener is installed in showWindowPhotoAlbum and passes the camera-or-album choice to
     * mPictureSelector.
     */
    val mPhotoAlbumWindow: PhotoAlbumKtWindow by lazy {
        PhotoAlbumKtWindow(
            this, mBind.llCertificateInfor
        )
    }
    /**
     * Handles the face-verification token request and the student archive update; every other
     * network call in this class goes through mineViewModel.
     */
    val homeViewModel: HomeViewModel by viewModel()

    /**
     * Codes of the chosen post and industry, set by the popup picks and passed as extras to
     * GoStudyActivity. The request bodies take StationCode and TradeCode from stored values
     * instead.
     */
    private var mTradeCode: String? = ""
    private var mStationCode: String? = ""
    /**
     * The IDs and names start from the launching Intent, and the popup picks overwrite the IDs.
     * StationID and TradeID in the enrollment request read these fields.
     */
    private var mStationID: String? = ""
    private var mStationName: String? = ""
    private var mTradeID: String? = ""
    private var mTradeName: String? = ""
    /**
     * Enrollment ID passed in by the caller. A positive value, together with a user_status other
     * than "1", opens the face-verification dialog at start. It is also the ExamEnrollInfoID
     * fallback while no new enrollment exists.
     */
    private var mExamEnrollInfoID: String? = ""
    /**
     * The activity passes itself as the CustomDialogListener, so the dialog's buttons end in
     * onPositiveClick and onNegativeClick below.
     */
    private val customDialog by lazy {
        CustomIdentifyImmediatelyDialog(this, this)
    }
    /**
     * Filled by both token observers before verify runs, which receives the token.
     */
    private var token: String? = null
    private var BizId: String? = null


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun init() {

        // The observer on mCommonSettingResponse inserts this setting's intValue as the day count
        // in the training-effect text.
        mineViewModel.getCommonSetting("6")
        // Because && binds tighter than ||, this reads as: no stored identity ID, or an identity
        // ID whose unit ID is missing or "0". For example, identity "12" with unit "0" starts a
        // phone-number lookup, while identity "12" with unit "5" does not.
        if (KVUtil.getString("user_student_examineeidentityid") == null || (KVUtil.getString("user_SocialUnitID") == null || KVUtil.getString(
                "user_SocialUnitID"
            ).toString() == "0") && KVUtil.getString("user_student_examineeidentityid") != null
        ) {
            mineViewModel.getSocialUnitByPhoneNumber()
        }
        if (intent != null) {
            // Extras are read without defaults, so an absent key sets the field to null instead of
            // the empty string it started with. The ?: fallbacks in showPrompt only take effect
            // for null.
            mStationID = intent.getStringExtra("stationID")
            mStationName = intent.getStringExtra("stationName")
            mTradeID = intent.getStringExtra("tradeID")
            mTradeName = intent.getStringExtra("tradeName")
            mExamEnrollInfoID = intent.getStringExtra("examEnrollInfoID")
            if (intent.getStringExtra("stationName") != null) {
                mBind.tvCertificationPost.text = mStationName
            }
            if (intent.getStringExtra("tradeName") != null) {
                mBind.tvCertificationIndustry.text = mTradeName
            }
            // Integer.parseInt requires mExamEnrollInfoID to be a decimal integer; text such as
            // "abc" throws NumberFormatException. With "25" and a user_status other than "1", the
            // dialog is posted to the main looper, so it is shown only after this init call
            // returns.
            if (intent.getStringExtra("examEnrollInfoID") != null && mExamEnrollInfoID!!.isNotEmpty()) {
                if (Integer.parseInt(mExamEnrollInfoID!!) > 0) {
                    if (KVUtil.getString("user_status") != "1") {
                        //弹出刷脸验证弹窗
                        Handler(Looper.getMainLooper()).post {
                            customDialog.show()
                        }
                    }
                }
            }
        }

        // Back finishes the activity; the other title-bar action does nothing.
        mBind.stbCertificationTitle
            .setTitle("发证信息")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })

        // A non-empty user_name turns the form into a read-only display of the stored identity.
        // The !! means a missing user_name value throws here, and the same holds in the submit
        // handler.
        if (KVUtil.getString("user_name")!!.isNotEmpty()) {
            mBind.llCertificateSmsfz.visibility = View.GONE
            mBind.tvCertificationHmt.visibility = View.GONE
            if (KVUtil.getString("user_name") != null) {
                mBind.etCertificationName.text = Editable.Factory.getInstance()
                    ?.newEditable(KVUtil.getString("user_name"))
            }
            // Gender stays selectable only when nothing is stored. A stored "1" shows 男, any other
            // stored value shows 女, and in both cases the row is disabled.
            if (KVUtil.getString("user_Gender") == null || KVUtil.getString(
                    "user_Gender"
                ).isNullOrEmpty()
            ) {
                mBind.rlCertificationGender.isEnabled = true
                mBind.tvCertificationSelectGender.hint = "请选择性别"
                mBind.ivCertificationSelectGender.visibility = View.VISIBLE
            } else {
                mBind.tvCertificationSelectGender.text =
                    if (KVUtil.getString("user_Gender") == "1") "男" else "女"
                mBind.ivCertificationSelectGender.visibility = View.GONE
                mBind.rlCertificationGender.isEnabled = false
            }
            if (KVUtil.getString("USER_CARDNO") != null) {
                mBind.etCertificationIdcard.text = Editable.Factory.getInstance()
                    ?.newEditable(KVUtil.getString("USER_CARDNO"))
            }
            // Name and ID number come from storage and are locked by removing clickability and
            // focus from both fields.
            mBind.etCertificationName.isClickable = false
            mBind.etCertificationName.isFocusable = false
            mBind.etCertificationIdcard.isClickable = false
            mBind.etCertificationIdcard.isFocusable = false
            // With no stored photo URL, Coil shows the placeholder drawable and mHeadPhotoUrl
            // stays empty, so the submit handler will ask for a photo. Otherwise the URL is
            // adopted and loaded with Glide, but only while the activity is alive.
            if (KVUtil.getString("user_headphotourl") == null || KVUtil.getString(
                    "user_headphotourl"
                )!!.isEmpty()
            ) {
                mBind.ivCertificationPhoto.load(R.drawable.my_layer_list)
            } else {
                mHeadPhotoUrl = KVUtil.getString("user_headphotourl")
                if (!isDestroyed && !isFinishing) {
                    Glide.with(this@CertificationInformationActivity)
                        .load(KVUtil.getString("user_headphotourl"))
                        .into(mBind.ivCertificationPhoto)
                }
            }
            // Falls back to a prompt label when no unit name is stored.
            mBind.tvCertificationAddress.text =
                if (KVUtil.getString("user_UnitName") == null || KVUtil.getString(
                        "user_UnitName"
                    )!!.isEmpty()
                ) "请选择单位" else KVUtil.getString("user_UnitName")
            // For any status other than "1" the view is disabled, so the unit click handler below
            // never runs.
            mBind.tvCertificationAddress.isEnabled = KVUtil.getString("user_status") == "1"
            mBind.ivCertificationAddress.visibility = View.GONE
            mBind.tvCertificationDetailedAddress.text =
                if (KVUtil.getString("user_Address") == null || KVUtil.getString("user_Address")!!
                        .isEmpty()
                ) "" else KVUtil.getString("user_Address")
            // The stored unit ID is what gets sent later, unless a phone-number match or a unit
            // pick replaces it.
            mSocialUnitID = KVUtil.getString("user_SocialUnitID")
            KVUtil.getString("user_SocialUnitID")
        } else {
            //未实名认证时展示身份证识别动图
            if (!isDestroyed && !isFinishing) {
                // Unverified users see the animated ID-card hint. The load is skipped when the
                // activity is finishing or destroyed, because Glide.with rejects a destroyed
                // activity.
                Glide.with(this).asGif().load(R.drawable.card).into(mBind.ivCertificationIdcard)
            }
        }
        // The gender popup's data and listener are set again on every tap, before the popup is
        // shown.
        mBind.rlCertificationGender.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            showWindowList(mGenderItems)
            mPopUpWindow.show(mBind.llCertificateInfor)
        }
        // Adds an underline to the HMT link text while keeping its existing paint flags.
        mBind.tvCertificationHmt.paintFlags =
            mBind.tvCertificationHmt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBind.tvCertificationAddress.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            // mPhoneNumber stays -1 until a phone lookup returns, and also when no lookup was
            // started. That value falls into else and opens the company picker.
            when (mPhoneNumber) {
                1 -> {//跳转到选择单位的activity界面
                    startAnotherActivity()
                }

                2 -> {//弹窗上下选择单位
                    mPopUpUnitWindow.show(mBind.llCertificateInfor)
                }

                else -> {
                    startAnotherActivity()
                }
            }
        }

        // Opens CertificationHmtActivity and finishes this screen, so what was typed here is not
        // kept.
        mBind.tvCertificationHmt.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            startActivity(
                Intent(
                    this@CertificationInformationActivity,
                    CertificationHmtActivity::class.java
                )
            )
            finish()
        }
        // The box can stay ticked only after the enroll check for the current post and industry
        // has set mCheckHasEnroll to true. While it is false and a post is chosen, the tap is
        // undone with a message, and the message asks for the industry first when the post needs
        // one. With the flag true, the tap goes on to the post check below.
        mBind.cbBoxCertification.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (!mCheckHasEnroll!!) {
                if (mBind.tvCertificationPost.text.isNotEmpty()) {
                    if (mBind.tvCertificationIndustry.text.isNullOrEmpty() && mBind.tvCertificationIndustry.hint.toString() != "您选择的岗位不需要选择行业") {
                        ToastUtil.showMsg("请选择行业")
                        mBind.cbBoxCertification.isChecked = false
                    } else {
                        ToastUtil.showMsg("您已使用本课程的培训效果检验机会！")
                        mBind.cbBoxCertification.isChecked = false
                    }
                    return@setOnClickListener
                }
            }
            if (mBind.tvCertificationPost.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先选择岗位")
                mBind.cbBoxCertification.isChecked = false
            } else {
                if (mBind.cbBoxCertification.isChecked) {
                    // A new confirmation window is built on every tick and kept in
                    // mConfirmationBoxWindow; it shows the same training-effect text as
                    // tvApplyForDeductible.
                    mConfirmationBoxWindow =
                        ConfirmationBoxWindow(this, mBind.llCertificateInfor)
                    mConfirmationBoxWindow!!.show(
                        mBind.llCertificateInfor,
                        mBind.tvApplyForDeductible.text.toString(),
                        true
                    )
                }
            }
        }
        // Each tap shows the permission popup and installs a CameraSelectListener for this
        // activity. The photo tap uses the same popup with PhotoAlbumSelectListener, so the most
        // recent tap decides which listener is active.
        mBind.llCertificationIdCard.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (!isFinishing && !isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llCertificateInfor)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(CameraSelectListener(this))
            } else {
                TAG
            }
        }

        // The post list is fetched once. The first tap requests it behind a loading dialog and
        // lets the observer below show it; later taps reuse mIndustryPostResponse.
        mBind.tvCertificationPost.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (mIndustryPostResponse != null) {
                if (mWindowIndustryPost != null) {
                    showWindow(mIndustryPostResponse!!)
                    if (!isFinishing && !isDestroyed) {
                        mWindowIndustryPost.show(mBind.llCertificateInfor)
                    }
                }
            } else {
                showLoadingDialog()
                mineViewModel.getStationTradeList("1", "", "")
            }
        }
        // Caches the post list and shows the popup. A BadTokenException from showing it over a
        // window that is going away is caught, so the loading dialog is still dismissed.
        mineViewModel.mJobIndustryResponse
            .observe(
                this@CertificationInformationActivity,
                object : BaseStateObserver<List<JobIndustryResponse>>(null) {
                    override fun getRespDataSuccess(it: List<JobIndustryResponse>) {
                        mIndustryPostResponse = it
                        if (!isFinishing && !isDestroyed) {
                            showWindow(mIndustryPostResponse!!)
                            try {
                                mWindowIndustryPost.show(mBind.llCertificateInfor)
                            } catch (e: WindowManager.BadTokenException) {
                                TAG
                            }

                        } else {
                            TAG
                        }
                        dismissLoadingDialog()
                    }

                    override fun getRespDataEnd() {
                        dismissLoadingDialog()
                    }
                })

        // Industry choice needs a post first and is offered only when the chosen post has
        // isRelation set. For other posts the tap does nothing. Once fetched, the list is cached
        // like the post list.
        mBind.tvCertificationIndustry.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)

            if (mBind.tvCertificationPost.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先选择岗位")
            } else {

                if (mIsRelation!!) {

                    if (mIndustryResponse != null) {

                        if (!isFinishing && !isDestroyed) {
                            showWindowIndustry(mIndustryResponse!!)
                            windowIndustry.show(mBind.llCertificateInfor)
                        }
                    } else {
                        showLoadingDialog()
                        mineViewModel.getStationTradeListZero("0", "", "")
                    }
                }
            }
        }
        // Unlike the post observer, this one hands the list to the popup before checking the
        // lifecycle; only the showing step is skipped when the activity is going away.
        mineViewModel.mJobIndustryResponseZero
            .observe(this, object : BaseStateObserver<List<JobIndustryResponse>>(null) {
                override fun getRespDataSuccess(it: List<JobIndustryResponse>) {
                    mIndustryResponse = it

                    showWindowIndustry(mIndustryResponse!!)

                    if (!isFinishing && !isDestroyed) {
                        windowIndustry.show(mBind.llCertificateInfor)
                    }
                    dismissLoadingDialog()
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
            })

        // Each result replaces mCheckHasEnroll and clears the checkbox, so after every new post or
        // industry pick the user has to tick it again.
        mineViewModel.mCheckHasEnrollProject
            .observe(this@CertificationInformationActivity, object : BaseStateObserver<Any>(null) {
                override fun getRespDataSuccess(it: Any) {
                    it as Boolean
                    mCheckHasEnroll = it
                    mBind.cbBoxCertification.isChecked = false
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
            })

        mineViewModel.mCommonSettingResponse
            .observe(this, object : BaseStateObserver<CommonSettingResponse>(null) {
                override fun getRespDataSuccess(it: CommonSettingResponse) {
                    // With intValue 7 the text reads 申请后7天内…. The same text is shown in the
                    // confirmation window, and again in the final prompt after a successful
                    // verification with the box ticked.
                    mBind.tvApplyForDeductible.text = "申请培训效果检验，无需报名培训机构受训；申请后${it.intValue}天内完成在线考试，逾期丧失培训效果检验机会；为避免将考试系统当成练习系统使用和刷题库的风险，培训效果检验仅提供一次机会。"

                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
            })

        // Only closes the keyboard; nothing else is bound to this view here.
        mBind.tvCertificationChange.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
        }
        mBind.ivCertificationPhoto.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (!isFinishing && !isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llCertificateInfor)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(PhotoAlbumSelectListener(this))
            } else {
                TAG
            }
        }

        mineViewModel.uploadTempImage.observe(this, object : BaseStateObserver<UpDataImageResponse>(null) {
            // Only a non-empty webupurl re-enables submit, which imageCropping disabled, and
            // stores the photo URL. An empty URL leaves submit disabled until another upload
            // succeeds.
            override fun getRespDataSuccess(it: UpDataImageResponse) {
                dismissLoadingDialog()

                if (it.webupurl.isNotEmpty()) {
                    mBind.tvSubmitSaveInformation.isEnabled = true
                    ToastUtil.showMsg("图片上传成功")
                    mHeadPhotoUrl = it.webupurl
                    // Submit gets the active background only when photo URL, name, gender, ID
                    // number and post are all filled. Industry is not part of this check but is
                    // enforced in the submit handler. The same check recurs in the popup helpers
                    // below.
                    if (mHeadPhotoUrl!!.isNotEmpty() && mBind.etCertificationName.text.isNotEmpty() && mBind.tvCertificationSelectGender.text.isNotEmpty() && mBind.etCertificationIdcard.text.isNotEmpty() && mBind.tvCertificationPost.text.isNotEmpty()) {
                        mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.sign_up_now)
                    } else {
                        mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.login_check)
                    }
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        mineViewModel.mSocialUnitByPhoneNumber
            .observe(this, object : BaseStateObserver<List<SocialUnitByPhoneNumberResponse>>(null) {

                // Exactly one unit fills the unit name, address and ID directly. Several units
                // only load the popup, which opens when the unit field is tapped. No units leave
                // the fields unchanged.
                override fun getRespDataSuccess(it: List<SocialUnitByPhoneNumberResponse>) {
                    if (it.size == 1) {
                        mPhoneNumber = 1
                        mBind.tvCertificationAddress.text = it[0].unitName
                        mBind.tvCertificationDetailedAddress.text = it[0].unitAddress
                        mSocialUnitID = it[0].unitId.toString()
                    } else if (it.size > 1) {
                        mPhoneNumber = 2
                        showWindowUnitList(it)
                    } else {
                        mPhoneNumber = 0//没有查到单位
                    }
                }
            })
        mineViewModel.mChangeExamEnrollProjectInfo
            .observe(this, object : BaseStateObserver<Any>(null) {
                override fun getRespDataSuccess(it: Any) {
                    (it as Double).toDouble()
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
            })
        mineViewModel.mAddExamEnrollInfo.observe(this, object : BaseStateObserver<Any>(null) {
            // A positive enrollment ID arrives as a Double (37.0 becomes 37). It is kept in
            // newExamEnrollInfoID and the face-recognition prompt is shown. FaceVerifyListener is
            // attached whatever the value, and submit is enabled again.
            override fun getRespDataSuccess(it: Any) {
                dismissLoadingDialog()

                it as Double
                val toDouble = it.toDouble()
                if (toDouble > 0) {
                    newExamEnrollInfoID = toDouble.toInt()
                    if (!isFinishing && !isDestroyed) {
                        mMineExamWindow.show(
                            mBind.llCertificateInfor,
                            "报名信息提交成功，请考生进行人脸识别，确认身份", false, "立即识别"
                        )
                    }
                }
                mMineExamWindow.setOnfitListener(FaceVerifyListener(this@CertificationInformationActivity))
                mBind.tvSubmitSaveInformation.isEnabled = true

            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
                mBind.tvSubmitSaveInformation.isEnabled = true
            }
        })
        // Token response for face verification, requested by onPositiveClick or by the
        // immediate-authentication popup. On success it stores the token and starts verify.
        homeViewModel.mFVBioOnlyBeanResponseNew
            .observe(this, object : BaseStateObserver<FVBioOnlyBeanResponse>(null) {
                override fun getRespDataSuccess(it: FVBioOnlyBeanResponse) {
                    dismissLoadingDialog()
                    token = it.token
                    BizId = it.bizId
                    verify(it.token)
                }

                override fun getRespDataEnd() {
                }

                // Sends the pass-verification request with the same fields as the success branch
                // of verify, except Name. ExamEnrollInfoID prefers the new enrollment ID, so 37
                // wins over an Intent value of "25". The identity fields are added only for
                // user_status "1".
                override fun getRespSuccess() {
                    customDialog.dismiss()
                    val jsonObject = JsonObject()
                    jsonObject.addProperty(
                        "ExamEnrollInfoID",
                        if (newExamEnrollInfoID!! > 0) newExamEnrollInfoID.toString() else mExamEnrollInfoID
                    )
                    if (KVUtil.getString("user_status") == "1") {
                        jsonObject.addProperty("CardNo", mBind.etCertificationIdcard.text.toString())
                        jsonObject.addProperty("StationCode", KVUtil.getString("user_stationcode"))
                        jsonObject.addProperty("TradeCode", KVUtil.getString("user_tradecode"))
                        jsonObject.addProperty(
                            "SocialUnitID",
                            mSocialUnitID
                        )
                        // A photo URL that is empty or null falls back to the stored
                        // user_headphotourl before it is sent.
                        if (mHeadPhotoUrl.isNullOrEmpty()) {
                            mHeadPhotoUrl = KVUtil.getString("user_headphotourl")
                        }
                        jsonObject.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                        jsonObject.addProperty(
                            "UnitName",
                            mBind.tvCertificationAddress.text.toString()
                        )
                        jsonObject.addProperty("Address", if (mBind.tvCertificationDetailedAddress.text.isNullOrEmpty()) "" else mBind.tvCertificationDetailedAddress.text.toString())
                    }
                    val httpJson =
                        jsonObject.toString().toRequestBody("application/json".toMediaType())
                    mineViewModel.getPassVerificationExamEnrollInfo(httpJson)
                }
            })
        mineViewModel.mPassVerificationExamEnrollInfo
            .observe(this, object : BaseStateObserver<Any>(null) {
                // Stores the Boolean in mPromptPopup for the prompt button. The prompt text
                // depends on whether the training-effect box is ticked: the training-effect notice
                // when it is, and a success message in HTML when it is not.
                override fun getRespDataSuccess(it: Any) {

                    it as Boolean
                    mPromptPopup = it
                    if (mBind.cbBoxCertification.isChecked) {
                        //申请了培训效果检验
                        showPrompt(mBind.tvApplyForDeductible.text.toString(), "回首页")
                    } else {
                        //未申请培训效果检验
                        showPrompt("<p style=\"line-height: 28px;font-size:15px;text-align:center;\">身份已确认，恭喜您报名成功！</p>", "去学习")
                    }
                    mPromptPopupWindow.show(mBind.llCertificateInfor)
                    // The archive update reuses the certificate fields of the verification request
                    // and is sent after the prompt is already on screen.
                    if (KVUtil.getString("user_status") == "1") {
                        //提交证件信息以更新学员档案
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("CardNo", mBind.etCertificationIdcard.text.toString())
                        jsonObject.addProperty("StationCode", KVUtil.getString("user_stationcode"))
                        jsonObject.addProperty("TradeCode", KVUtil.getString("user_tradecode"))
                        jsonObject.addProperty(
                            "SocialUnitID",
                            mSocialUnitID
                        )
                        if (mHeadPhotoUrl.isNullOrEmpty()) {
                            mHeadPhotoUrl = KVUtil.getString("user_headphotourl")
                        }
                        jsonObject.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                        jsonObject.addProperty(
                            "UnitName",
                            mBind.tvCertificationAddress.text.toString()
                        )
                        jsonObject.addProperty("Address", if (mBind.tvCertificationDetailedAddress.text.isNullOrEmpty()) "" else mBind.tvCertificationDetailedAddress.text.toString())
                        val httpJson =
                            jsonObject.toString().toRequestBody("application/json".toMediaType())
                        homeViewModel.postUpdateStudentGraduateArchive(httpJson)
                    }
                }

                override fun getRespDataEnd() {
                    mBind.tvSubmitSaveInformation.isEnabled = true
                }
            })
        mineViewModel.areaDictionaryList.observe(this, object : BaseStateObserver<Any>(null) {
            // A positive identity ID arrives as a Double (12.0 becomes 12) and starts the
            // enrollment request with the current post, industry and checkbox state, mirroring the
            // verified branch of the submit handler. Zero or a negative value only re-enables
            // submit.
            override fun getRespDataSuccess(it: Any) {
                dismissLoadingDialog()
                it as Double
                if (it.toInt() > 0) {

                    val jsonObject = JsonObject()
                    jsonObject.addProperty("StudentExamineeIdentityID", it.toInt())
                    jsonObject.addProperty(
                        "StationID",
                        mStationID
                    )
                    val stationID = mStationID

                    jsonObject.addProperty(
                        "TradeID",
                        mTradeID
                    )
                    val tradeID = mTradeID
                    // IsExemptTrain is "1" when the training-effect box is ticked and "0"
                    // otherwise; the submit handler sends it the same way.
                    jsonObject.addProperty(
                        "IsExemptTrain",
                        if (mBind.cbBoxCertification.isChecked) "1" else "0"
                    )
                    val httpJson =
                        jsonObject.toString().toRequestBody("application/json".toMediaType())
                    mineViewModel.getAddExamEnrollInfo(httpJson)
                }
                mBind.tvSubmitSaveInformation.isEnabled = true
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
                mBind.tvSubmitSaveInformation.isEnabled = true
            }

            override fun getRespSuccess() {
                mBind.tvSubmitSaveInformation.isEnabled = true
                dismissLoadingDialog()
            }

        })
        mineViewModel.personalCenterResponse
            .observe(this@CertificationInformationActivity, PersonalCenterObserver())

        // Fields are checked in a fixed order and only the first missing one is reported: name,
        // gender, ID number, post, industry, then photo. Submit is disabled before any request is
        // sent so a second tap cannot send again, and the observers enable it again.
        mBind.tvSubmitSaveInformation.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            val sessionid: String? = KVUtil.getString("user_status")//为"1"时直接走人脸识别
            val tradeName: CharSequence? = mBind.tvCertificationIndustry.text
            if (mBind.etCertificationName.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先填写姓名")
            } else {
                if (mBind.tvCertificationSelectGender.text.isNullOrEmpty()) {
                    ToastUtil.showMsg("请选择性别")
                } else {
                    if (mBind.etCertificationIdcard.text.isNullOrEmpty()) {
                        ToastUtil.showMsg("请先输入身份证号")
                    } else {
                        if (mBind.tvCertificationPost.text.isNullOrEmpty()) {
                            ToastUtil.showMsg("请选择岗位")
                        } else {
                            // An empty industry passes only when the post pick has set the hint
                            // saying the post needs no industry.
                            if ((tradeName != null && tradeName.isNotEmpty()) || mBind.tvCertificationIndustry.hint.toString() == "您选择的岗位不需要选择行业") {
                                if (mHeadPhotoUrl!!.isEmpty()) {
                                    ToastUtil.showMsg("请上传证件照")
                                } else {
                                    mBind.tvSubmitSaveInformation.isEnabled = false
                                    // Status "1" skips enrollment here and goes straight to the
                                    // face-recognition prompt with FaceVerifyFinishListener. Other
                                    // statuses send a request and wait for an observer.
                                    if (sessionid == "1") {
                                        if (!isFinishing && !isDestroyed) {
                                            mMineExamWindow.show(
                                                mBind.llCertificateInfor,
                                                "报名信息提交成功，请考生进行人脸识别，确认身份", false, "立即识别"
                                            )
                                        }
                                        mMineExamWindow.setOnfitListener(FaceVerifyFinishListener(this@CertificationInformationActivity))
                                    } else {
                                        showLoadingDialog()
                                        if (KVUtil.getString("user_name")!!.isNotEmpty()) {//user_name不为空表示已实名认证
                                            // Verified users enroll directly with their stored
                                            // identity ID, and the response arrives in the
                                            // mAddExamEnrollInfo observer.
                                            val jsonObject = JsonObject()
                                            jsonObject.addProperty(
                                                "StudentExamineeIdentityID",
                                                KVUtil.getString("user_student_examineeidentityid")
                                            )
                                            val stationID = mStationID

                                            jsonObject.addProperty(
                                                "StationID",
                                                stationID
                                            )
                                            val tradeID = mTradeID

                                            jsonObject.addProperty(
                                                "TradeID",
                                                tradeID
                                            )
                                            jsonObject.addProperty(
                                                "IsExemptTrain",
                                                if (mBind.cbBoxCertification.isChecked) "1" else "0"
                                            )
                                            val httpJson =
                                                jsonObject.toString()
                                                    .toRequestBody("application/json".toMediaType())
                                            mineViewModel.getAddExamEnrollInfo(httpJson)
                                        } else {


                                            // Unverified users first send name, gender, ID number,
                                            // photo URL and unit through
                                            // getAddStudentExamineeIdentity. IsVerification goes
                                            // out as the string "true".
                                            val jsonObject = JsonObject()
                                            jsonObject.addProperty(
                                                "Name",
                                                mBind.etCertificationName.text.toString()
                                            )
                                            jsonObject.addProperty(
                                                "Gender",
                                                if (mBind.tvCertificationSelectGender.text.toString() == "女") "0" else "1"
                                            )
                                            jsonObject.addProperty(
                                                "CardNo",
                                                mBind.etCertificationIdcard.text.toString()
                                            )
                                            if (mHeadPhotoUrl.isNullOrEmpty()) {
                                                mHeadPhotoUrl = KVUtil.getString("user_headphotourl")
                                            }
                                            jsonObject.addProperty(
                                                "HeadPhotoUrl",
                                                mHeadPhotoUrl
                                            )
                                            jsonObject.addProperty(
                                                "IsVerification",
                                                "true"
                                            )
                                            jsonObject.addProperty(
                                                "SocialUnitID",
                                                mSocialUnitID
                                            )
                                            val httpJson =
                                                jsonObject.toString()
                                                    .toRequestBody("application/json".toMediaType())
                                            mineViewModel.getAddStudentExamineeIdentity(httpJson)
                                        }
                                    }
                                }
                            } else {
                                ToastUtil.showMsg("请选择行业")
                            }
                        }
                    }
                }
            }
        }

        // Same token handling as mFVBioOnlyBeanResponseNew, but it does not dismiss the loading
        // dialog.
        mineViewModel.mCertificationInformation
            .observe(this@CertificationInformationActivity, object : BaseStateObserver<FVBioOnlyBeanResponse>(null) {
                override fun getRespDataSuccess(it: FVBioOnlyBeanResponse) {
                    token = it.token
                    BizId = it.bizId
                    verify(it.token)
                }
            })

    }

    /**
     * Declining face verification closes the dialog and leaves the screen.
     */
    override fun onNegativeClick() {
        customDialog.dismiss()
        finish()
    }

    /**
     * Requests a verification token with the device metadata from ZIMFacade.getMetaInfos. The
     * reply reaches the mFVBioOnlyBeanResponseNew observer, which calls verify.
     */
    override fun onPositiveClick() {
        val jsonObjectStart = JsonObject()
        jsonObjectStart.addProperty("MetaInfo", ZIMFacade.getMetaInfos(this@CertificationInformationActivity))
        val httpStartJson =
            jsonObjectStart.toString().toRequestBody("application/json".toMediaType())
        homeViewModel.getFVBioOnlyDescribeVerifyTokenNew(httpStartJson)
    }

    private fun showPrompt(content: String, goWherePlace: String) {
        // Fills the result prompt from HTML and sets its button. With the training-effect box
        // ticked the button just closes the screen; otherwise mPromptPopup picks GoStudyActivity
        // for false or MyLearningActivity for true, and the screen finishes after either start.
        mPromptPopupWindow.setData(Html.fromHtml(content), goWherePlace)
        mPromptPopupWindow.setOnSelectItemKtListener(object :
            PromptPopUpKtWindow.OnSelectItemListener {
            override fun onSelectItem() {
                if (mBind.cbBoxCertification.isChecked) {
                    mPromptPopupWindow.dismiss()
                    finish()
                } else {
                    if (!mPromptPopup!!) {
                        //去学习页面
                        val i = Intent(this@CertificationInformationActivity, GoStudyActivity::class.java)
                        // The enrollment ID extra comes from storage, not from
                        // newExamEnrollInfoID. The station and trade IDs fall back to their stored
                        // copies only when the field is null, not when it is empty.
                        i.putExtra(
                            "examEnrollInfoID",
                            KVUtil.getString("examenrollinfoid")
                        )
                        i.putExtra(
                            "stationID",
                            mStationID ?: KVUtil.getString("mStationID")
                        )
                        i.putExtra(
                            "stationName",
                            mBind.tvCertificationPost.text.toString()
                        )
                        i.putExtra(
                            "tradeID",
                            mTradeID ?: KVUtil.getString("mTradeID")
                        )
                        i.putExtra(
                            "tradeName",
                            mBind.tvCertificationIndustry.text.toString()
                        )
                        i.putExtra(
                            "StationCode",
                            mStationCode
                        )
                        i.putExtra(
                            "TradeCode",
                            mTradeCode
                        )
                        i.putExtra("isChange", false)
                        startActivity(i)
                    } else {
                        val i = Intent(this@CertificationInformationActivity, MyLearningActivity::class.java)
                        startActivity(i)
                        //我的学习页面
                    }
                    mPromptPopupWindow.dismiss()
                    finish()
                }
            }

            override fun onSelectGoHome() {

            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    //立即认证弹窗
    private fun showImmediate(content: String, goWherePlace: String) {
        // Confirming requests a verification token, as onPositiveClick does, and closes the popup.
        // Cancelling closes it and finishes the activity.
        mImmediateAuthenticationPopupWindow.setData(Html.fromHtml(content), goWherePlace)
        mImmediateAuthenticationPopupWindow.setOnSelectItemListener(object :
            ImmediateAuthenticationPopupWindow.OnSelectItemListener {
            override fun onSelectItem() {
                val jsonObject = JsonObject()

                jsonObject.addProperty("MetaInfo", ZIMFacade.getMetaInfos(this@CertificationInformationActivity))

                val httpJson =
                    jsonObject.toString().toRequestBody("application/json".toMediaType())
                homeViewModel.getFVBioOnlyDescribeVerifyTokenNew(httpJson)
                mImmediateAuthenticationPopupWindow.dismiss()
            }

            override fun onCancel() {
                mImmediateAuthenticationPopupWindow.dismiss()
                finish()
            }

        })
    }


    //性别选择列表获得
    private fun showWindowList(mOptionsItems: MutableList<String>) {
        // A pick only writes the chosen label. The background check below runs while the popup is
        // being prepared, not inside the pick callback.
        mPopUpWindow.setData(mOptionsItems)
        mPopUpWindow.setOnSelectItemPopUpListener(object :
            CurrencyPopUpWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(index: Int) {
                mBind.tvCertificationSelectGender.text = mOptionsItems[index]
            }
        })
        if (mHeadPhotoUrl!!.isNotEmpty() && mBind.etCertificationName.text.isNotEmpty() && mBind.tvCertificationSelectGender.text.isNotEmpty() && mBind.etCertificationIdcard.text.isNotEmpty() && mBind.tvCertificationPost.text.isNotEmpty()) {
            mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.sign_up_now)
        } else {
            mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.login_check)
        }

    }

    //跳转到单位选择页面
    private fun startAnotherActivity() {
        // Opens the company picker. The chosen unit comes back to getContent with RESULT_OK and
        // the UnitName, Address and ID extras.
        val intent = Intent(this, SelectCompanyActivity::class.java)
        getContent.launch(intent)
    }

    fun startTextureCameraActivity() {
        // Uses the same launcher as the company picker; getContent tells the two results apart by
        // result code, not by which activity was launched.
        val intent = Intent(this, TextureCameraCopyActivity::class.java)
        getContent.launch(intent)
    }

    //单位选择列表获得
    private fun showWindowUnitList(
        mOptionsItems: List<SocialUnitByPhoneNumberResponse>
    ) {
        // A pick copies the unit name, address and ID from the entry at the given index, which
        // must lie within mOptionsItems.
        mPopUpUnitWindow.setData(mOptionsItems)
        mPopUpUnitWindow.setOnSelectItemPopUpListener(object :
            CurrencyPopUpUnitWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(index: Int) {
                mBind.tvCertificationAddress.text = mOptionsItems[index].unitName
                mBind.tvCertificationDetailedAddress.text = mOptionsItems[index].unitAddress
                mSocialUnitID = mOptionsItems[index].unitId.toString()
            }

        })
        if (mHeadPhotoUrl!!.isNotEmpty() && mBind.etCertificationName.text.isNotEmpty() && mBind.tvCertificationSelectGender.text.isNotEmpty() && mBind.etCertificationIdcard.text.isNotEmpty() && mBind.tvCertificationPost.text.isNotEmpty()) {
            mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.sign_up_now)
        } else {
            mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.login_check)
        }
    }

    //岗位选择列表获得
    private fun showWindow(mOptionsItems: List<JobIndustryResponse>) {
        // Picking a post records its code and ID and also saves the ID under mStationID in KVUtil.
        // It clears the industry and the training-effect state, so both must be chosen and checked
        // again.
        mWindowIndustryPost.setData(mOptionsItems)
        mWindowIndustryPost.setOnSelectItemListener(object :
            IndustryPostPopupKtWindow.OnSelectItemListener {
            override fun onSelectItem(index: Int) {
                mStationCode = mOptionsItems[index].code.toString()
                mStationID = mOptionsItems[index].iD.toString()
                KVUtil.put("mStationID", mStationID)//存储岗位id
                mIsRelation = mOptionsItems[index].isRelation //是否需要选择行业，true为需要
                mBind.tvCertificationPost.text = mOptionsItems[index].name
                mBind.cbBoxCertification.isChecked = false
                mCheckHasEnroll = false
                // A post that needs an industry waits for the industry pick before running the
                // enroll check. A post without one clears mTradeID and checks at once with an
                // empty trade ID.
                if (mOptionsItems[index].isRelation) {
                    mBind.tvCertificationIndustry.text = ""
                    mBind.tvCertificationIndustry.hint = "请选择行业"
                } else {
                    mBind.tvCertificationIndustry.text = ""
                    mBind.tvCertificationIndustry.hint = "您选择的岗位不需要选择行业"
                    mBind.tvCertificationIndustry.setTextColor(Color.parseColor("#888888"))
                    mTradeID = ""
                    mineViewModel.getCheckHasEnrollProject(mStationID!!, mTradeID!!)//用岗位id请求接口
                }
                // Grey for the placeholder label, dark grey for a real post name.
                if (mBind.tvCertificationPost.text.toString() == "请选择岗位") {
                    mBind.tvCertificationPost.setTextColor(Color.parseColor("#888888"))
                } else {
                    mBind.tvCertificationPost.setTextColor(Color.parseColor("#333333"))
                }
                if (mHeadPhotoUrl!!.isNotEmpty() && mBind.etCertificationName.text.isNotEmpty() && mBind.tvCertificationSelectGender.text.isNotEmpty() && mBind.etCertificationIdcard.text.isNotEmpty() && mBind.tvCertificationPost.text.isNotEmpty()) {
                    mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.sign_up_now)
                } else {
                    mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.login_check)
                }
            }
        })
    }

    //行业选择列表获得
    private fun showWindowIndustry(
        mOptionsItems: List<JobIndustryResponse>
    ) {

        // Picking an industry stores its code and ID, also saving the ID under mTradeID in KVUtil,
        // and shows its name. It then checks enrollment for the post and industry pair, which
        // needs mStationID to be non-null because of the !!.
        windowIndustry.setData(mOptionsItems)
        windowIndustry.setOnSelectItemListener(object :
            IndustryIndustryPopupKtWindow.OnSelectItemListener {
            override fun onSelectItem(index: Int) {
                mTradeCode = mOptionsItems[index].code.toString()
                mTradeID = mOptionsItems[index].iD.toString()
                KVUtil.put("mTradeID", mTradeID)//存储行业id
                mBind.tvCertificationIndustry.text = mOptionsItems[index].name
                if (mBind.tvCertificationIndustry.text.toString() == "请选择行业") {
                    mBind.tvCertificationIndustry.setTextColor(Color.parseColor("#888888"))
                } else {
                    mBind.tvCertificationIndustry.setTextColor(Color.parseColor("#333333"))
                }
                if (mHeadPhotoUrl!!.isNotEmpty() && mBind.etCertificationName.text.isNotEmpty() && mBind.tvCertificationSelectGender.text.isNotEmpty() && mBind.etCertificationIdcard.text.isNotEmpty() && mBind.tvCertificationPost.text.isNotEmpty()) {
                    mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.sign_up_now)
                } else {
                    mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.login_check)
                }
                mineViewModel.getCheckHasEnrollProject(mStationID!!, mTradeID!!)//检查是否已报名
            }
        })
    }

    //免课券
    private var mConfirmationBoxWindow: ConfirmationBoxWindow? = null
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. RESULT_OK carries the chosen unit, with empty text for missing extras.
     * The other handled code fills ID number, name and gender from recognised ID-card data. Any
     * other result is ignored.
     */
    private val getContent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->

                mBind.tvCertificationAddress.text = intent.getStringExtra("UnitName") ?: ""

                mBind.tvCertificationDetailedAddress.text = intent.getStringExtra("Address") ?: ""
                mSocialUnitID = intent.getStringExtra("ID")
            }
        } else if (it.resultCode == 10001) {
            it.data?.let { result ->
                mBind.etCertificationIdcard.text =
                    Editable.Factory.getInstance()
                        .newEditable(result.getStringExtra("id_card_number") ?: "")

                mBind.etCertificationName.text =
                    Editable.Factory.getInstance().newEditable(result.getStringExtra("name") ?: "")

                mBind.tvCertificationSelectGender.text = result.getStringExtra("gender")
            }
        }
    }

    //上传压缩后的图片
    fun imageCropping(img: String) {
        // Sends the file at img as a multipart form part named "file" with type image/jpeg. The
        // loading dialog stays up and submit stays disabled until the uploadTempImage observer
        // responds.
        showLoadingDialog()
        mBind.tvSubmitSaveInformation.isEnabled = false
        try {
            val file = File(img)
            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            file.name
            Objects.toString(body)
            mineViewModel.getUploadTempImage(body)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun verify(token: String) {

        // Runs ZIMFacade face verification with the token. The params ask for video and set the
        // progress colour, and the custom UI layout is read from DTFConsumUIConfig.json.
        val ZmFacade = ZIMFacadeBuilder.create(this@CertificationInformationActivity)
        val params = HashMap<String, String>()
        params["ext_params_key_use_video"] = "true"
        params["ext_params_key_face_progress_color"] = "#FF0000"
        ZmFacade.setCustomUIConfig(
            2,
            "DTFConsumUIConfig.json"
        )
        ZmFacade.verify(
            token,
            true,
            params,
        ) { response ->
            //返回为1000认为刷脸成功
            if (1000 == response.code) {
                // ExamEnrollInfoID is the new enrollment ID when it is positive and the Intent's
                // value otherwise. For status "1" users the body also carries Name and the
                // certificate fields, with StationCode and TradeCode taken from storage.
                customDialog.dismiss()

                val jsonObject = JsonObject()
                jsonObject.addProperty(
                    "ExamEnrollInfoID",
                    if (newExamEnrollInfoID!! > 0) newExamEnrollInfoID.toString() else mExamEnrollInfoID
                )
                if (KVUtil.getString("user_status") == "1") {
                    jsonObject.addProperty("Name", KVUtil.getString("user_name").toString())
                    jsonObject.addProperty("CardNo", mBind.etCertificationIdcard.text.toString())
                    jsonObject.addProperty("StationCode", KVUtil.getString("user_stationcode").toString())
                    jsonObject.addProperty("TradeCode", KVUtil.getString("user_tradecode"))
                    jsonObject.addProperty(
                        "SocialUnitID",
                        mSocialUnitID
                    )
                    if (mHeadPhotoUrl.isNullOrEmpty()) {
                        mHeadPhotoUrl = KVUtil.getString("user_headphotourl")
                    }
                    jsonObject.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                    jsonObject.addProperty(
                        "UnitName",
                        mBind.tvCertificationAddress.text.toString()
                    )
                    jsonObject.addProperty("Address", if (mBind.tvCertificationDetailedAddress.text.isNullOrEmpty()) "" else mBind.tvCertificationDetailedAddress.text.toString())
                }
                val httpJson =
                    jsonObject.toString().toRequestBody("application/json".toMediaType())
                mineViewModel.getPassVerificationExamEnrollInfo(httpJson)

            } else {
                // A failed verification only shows a toast; the dialog stays open, so the user can
                // try again.
                ToastUtil.showMsg("刷脸失败")
            }
            // The callback returns true for both outcomes.
            true
        }
    }

    /**
     * Layout resource the BaseActivity subclass contract asks for.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_certificationinformation
    }

    /**
     * Public accessors let other code read the selection state; what they return is exactly what
     * the request bodies and extras in this class read.
     */
    fun getMExamEnrollInfoID(): String? {
        return mExamEnrollInfoID
    }

    fun getMHeadPhotoUrl(): String? {
        return mHeadPhotoUrl
    }

    fun getMSocialUnitID(): String? {
        return mSocialUnitID
    }

    fun getMStationCode(): String? {
        return mStationCode
    }

    fun getMStationID(): String? {
        return mStationID
    }

    fun getMStationName(): String? {
        return mStationName
    }

    fun getMTradeCode(): String? {
        return mTradeCode
    }

    fun getMTradeID(): String? {
        return mTradeID
    }

    fun getMTradeName(): String? {
        return mTradeName
    }

    /**
     * Public setters replace the selection state in place. Values set here are what the next
     * submit, verification request or GoStudyActivity extras send.
     */
    fun setMExamEnrollInfoID(mExamEnrollInfoID: String?) {
        this.mExamEnrollInfoID = mExamEnrollInfoID
    }

    fun setMHeadPhotoUrl(mHeadPhotoUrl: String?) {
        this.mHeadPhotoUrl = mHeadPhotoUrl
    }

    fun setMSocialUnitID(mSocialUnitID: String?) {
        this.mSocialUnitID = mSocialUnitID
    }

    fun setMStationCode(mStationCode: String?) {
        this.mStationCode = mStationCode
    }

    fun setMStationID(mStationID: String?) {
        this.mStationID = mStationID
    }

    fun setMStationName(mStationName: String?) {
        this.mStationName = mStationName
    }

    fun setMTradeCode(mTradeCode: String?) {
        this.mTradeCode = mTradeCode
    }

    fun setMTradeID(mTradeID: String?) {
        this.mTradeID = mTradeID
    }

    fun setMTradeName(mTradeName: String?) {
        this.mTradeName = mTradeName
    }

    fun showWindowPhotoAlbum() {
        // Only installs the listener and does not show mPhotoAlbumWindow. A true choice opens the
        // camera and false opens the system gallery.
        mPhotoAlbumWindow.setOnSelectItemKtListener(object :
            PhotoAlbumKtWindow.OnSelectItemKtListener {
            override fun onSelectItem(cameraOrAlbum: Boolean) {
                mPictureSelector(cameraOrAlbum)
            }
        })
    }

    private fun mPictureSelector(cameraOrAlbum: Boolean) {

        if (cameraOrAlbum) {
            // Camera capture with cropping. Only result[0] is read, so the callback expects at
            // least one item.
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCropEngine(
                ImageFileCropEngine()
            )
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val options = Tiny.FileCompressOptions()
                        // The first compression's output is ignored. Its completion only triggers
                        // a second compression of the same source, and that output becomes img.
                        Tiny.getInstance()
                            .source(result[0].availablePath).asFile()
                            .withOptions(options).compress { _, _, _ ->
                                //再次压缩原图后展示并上传
                                val compressOptions = Tiny.FileCompressOptions()
                                Tiny.getInstance()
                                    .source(result[0].availablePath).asFile()
                                    .withOptions(compressOptions).compress { isSuccess, outfile, t ->
                                        img = if (isSuccess && outfile != null) outfile.toString() else null
                                        if (img == null) {
                                            ToastUtil.showMsg("图片压缩失败")
                                        }
                                        // Preview and upload happen only after a successful
                                        // compression while the activity is alive. A failure shows
                                        // a toast and leaves the previous photo URL in place.
                                        if (img != null && !isDestroyed && !isFinishing) {
                                            Glide.with(this@CertificationInformationActivity).load(img)
                                                .into(mBind.ivCertificationPhoto)
                                            imageCropping(img!!)
                                        }
                                    }
                            }
                    }

                    override fun onCancel() {
                        // 取消
                    }
                })
        } else {
            // Single-selection system gallery with cropping. It runs one compression pass, then
            // applies the same preview-and-upload rule as the camera branch.
            PictureSelector.create(this)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(ImageFileCropEngine())
                .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val options = Tiny.FileCompressOptions()
                        Tiny.getInstance()
                            .source(result[0].availablePath).asFile()
                            .withOptions(options).compress { isSuccess, outfile, t ->
                                img = if (isSuccess && outfile != null) outfile.toString() else null
                                if (img == null) {
                                    ToastUtil.showMsg("图片压缩失败")
                                }
                                if (img != null && !isDestroyed && !isFinishing) {
                                    Glide.with(this@CertificationInformationActivity).load(img)
                                        .into(mBind.ivCertificationPhoto)
                                    imageCropping(img!!)
                                }
                            }
                    }

                    override fun onCancel() {
                        // 取消
                    }
                })
        }
    }

}
