package com.sollevex.exam.ui

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts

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
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityHmtBinding
import com.sollevex.exam.ui.home.bean.JobIndustryResponse
import com.sollevex.exam.ui.home.bean.StudentApproveResponse
import com.sollevex.exam.ui.mine.SelectCompanyActivity
import com.sollevex.exam.ui.mine.bean.CommonSettingResponse
import com.sollevex.exam.ui.mine.bean.UpDataImageResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.KeyboardUtil
import com.sollevex.exam.widget.ImageFileCropEngine
import com.sollevex.exam.window.ConfirmationBoxWindow
import com.sollevex.exam.window.CurrencyPopUpIdentityWindow
import com.sollevex.exam.window.CurrencyPopUpWindow
import com.sollevex.exam.window.IndustryIndustryPopupKtWindow
import com.sollevex.exam.window.IndustryPostPopupKtWindow
import com.sollevex.exam.window.PermissionPopUpKtWindow
import com.sollevex.exam.window.PhotoAlbumKtWindow
import com.sollevex.exam.window.PromptPopUpKtWindow
import com.zxy.tiny.Tiny

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 港澳台及外籍人员实名认证 / 报名（内地身份证走 CertificationInformationActivity）。
 * Started with a StudentApproveResponse (ReviewStatus "0" pending, read-only; "2" rejected, with
 * IsReject, editable) or with stationID/stationName/tradeID/tradeName/examEnrollInfoID. The photo
 * flow runs through the split-off listeners in this package (PhotoAlbum*PermissionListener,
 * PictureSelectorPermissionListener, WindowPhotoAlbumSelectListener) and the review state through
 * ReviewStatusUpdate.kt.
 */
@Suppress("DEPRECATION")
class CertificationHmtActivity : BaseActivity<ActivityHmtBinding>() {
    private val mineViewModel: MineViewModel by viewModel()

    private val mGenderItems = mutableListOf("男", "女")

    // 证件类型：下标 + 1 即提交的 Idtype（1–4）
    private val mIdTypeItems =
        mutableListOf("港澳居民来往内地通行证", "台湾居民来往大陆通行证", "港澳台居民居住证", "外国人护照")

    //性别选择弹窗
    private val mPopUpWindow: CurrencyPopUpWindow by lazy {
        CurrencyPopUpWindow(this, mBind.llCertificateInforHmt)
    }

    //证件类型选择弹窗
    private val mIdentityWindow: CurrencyPopUpIdentityWindow by lazy {
        CurrencyPopUpIdentityWindow(this, mBind.llCertificateInforHmt)
    }

    //岗位弹窗
    private val mWindowIndustryPost: IndustryPostPopupKtWindow by lazy {
        IndustryPostPopupKtWindow(this, mBind.llCertificateInforHmt)
    }

    //行业弹窗
    private val windowIndustry: IndustryIndustryPopupKtWindow by lazy {
        IndustryIndustryPopupKtWindow(this, mBind.llCertificateInforHmt)
    }

    val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llCertificateInforHmt)
    }

    //提示弹窗
    val mPromptPopupWindow: PromptPopUpKtWindow by lazy {
        PromptPopUpKtWindow(this, mBind.llCertificateInforHmt)
    }

    // Created and armed by showWindowPhotoAlbum(position); the permission listeners then show it.
    var mPhotoAlbumWindow: PhotoAlbumKtWindow? = null

    // Set by updateReviewStatus() from StudentApproveResponse.reviewStatus; -1 = no review record.
    var mReviewStatus: Int = -1
    var mStudentApproveResponse: StudentApproveResponse? = null

    private var mStationID: String = ""
    private var mTradeID: String = ""
    private var mExamEnrollInfoID: String = ""
    private var mSocialUnitID: String? = null
    private var mIdType: String? = ""
    private var mIsRelation = false //当前岗位是否需要选择行业
    private var mCheckHasEnroll = false //检查报名项目接口的返回结果
    private var mIndustryPostResponse: List<JobIndustryResponse>? = null
    private var mIndustryResponse: List<JobIndustryResponse>? = null

    // 上传后的地址：0 个人照片（免冠），1 证件照片，2 手持证件照片
    private val mPhotoUrls = arrayOf("", "", "")
    private var mPhotoIndex = 1 // which document photo mPictureSelectorPhoto fills (1 or 2)
    private var mUploadIndex = 0 // slot of the upload in flight

    override fun getLayoutID(): Int {
        return R.layout.activity_hmt
    }

    override fun init() {
        mBind.stbCertificateTitleHmt
            .setTitle("发证信息")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        mineViewModel.getCommonSetting("6")

        mStudentApproveResponse =
            intent.getSerializableExtra("StudentApproveResponse") as? StudentApproveResponse
        val approve = mStudentApproveResponse
        if (approve != null) {
            mStationID = idOf(approve.stationID)
            mTradeID = idOf(approve.tradeID)
            mBind.tvCertificationPostHmt.text = approve.stationName
            mBind.tvCertificationIndustryHmt.text = approve.tradeName
            mBind.cbBoxHmt.isChecked = approve.isExemptTrain == 1
            fill(
                approve.name, approve.gender.toString(), approve.cardNo, approve.idtype.toString(),
                approve.idTypeName, approve.socialUnitName, approve.unitAddress,
                approve.socialUnitID.toString(),
                approve.headPhotoUrl, approve.cardPhotoUrl, approve.cardAndHeadPhotoUrl
            )
            // Only a rejected record may be corrected and resubmitted.
            setEditable(intent.getBooleanExtra("IsReject", false) || approve.reviewStatus == "2")
            // The prompt needs the window attached, so it is shown after the first layout pass.
            mBind.llCertificateInforHmt.post { updateReviewStatus() }
        } else {
            // Callers put Strings; MyExamActivity may put Ints, so any type is read as text.
            val extras = intent.extras
            mStationID = idOf(extras?.get("stationID"))
            mTradeID = idOf(extras?.get("tradeID"))
            mExamEnrollInfoID = idOf(extras?.get("examEnrollInfoID"))
            extras?.get("stationName")?.let { mBind.tvCertificationPostHmt.text = it.toString() }
            extras?.get("tradeName")?.let { mBind.tvCertificationIndustryHmt.text = it.toString() }
            // An identity already on record (not yet verified) is shown for completion.
            if (!KVUtil.getString(Constants.USER_NAME).isNullOrEmpty()) {
                fill(
                    KVUtil.getString(Constants.USER_NAME), KVUtil.getString(Constants.USER_GENDER),
                    KVUtil.getString(Constants.USER_CARDNO), KVUtil.getString(Constants.USER_IDTYPE),
                    null, KVUtil.getString(Constants.USER_UNITNAME),
                    KVUtil.getString(Constants.USER_ADDRESS),
                    KVUtil.getString(Constants.USER_SOCIALUNITID),
                    KVUtil.getString(Constants.USER_HEADPHOTOURL),
                    KVUtil.getString(Constants.USER_CARDPHOTOURL),
                    KVUtil.getString(Constants.USER_CARDANDHEADPHOTOURL)
                )
            }
        }
        // A project already known decides at once whether the training-effect box may be ticked.
        if (mStationID.isNotEmpty()) {
            mineViewModel.getCheckHasEnrollProject(mStationID, mTradeID)
        }

        mBind.rlCertificationDocumentType.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            mIdentityWindow.setData(mIdTypeItems)
            mIdentityWindow.setOnSelectItemListener(object :
                CurrencyPopUpIdentityWindow.OnSelectItemListener {
                override fun onSelectItem(index: Int) {
                    mIdType = (index + 1).toString()
                    mBind.tvCertificationDocumentType.text = mIdTypeItems[index]
                }
            })
            mIdentityWindow.show(mBind.llCertificateInforHmt)
        }
        mBind.rlCertificationGenderHmt.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            mPopUpWindow.setData(mGenderItems)
            mPopUpWindow.setOnSelectItemPopUpListener(object :
                CurrencyPopUpWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    mBind.tvCertificationSelectGenderHmt.text = mGenderItems[position]
                }
            })
            mPopUpWindow.show(mBind.llCertificateInforHmt)
        }
        mBind.tvCertificationAddressHmt.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            getContent.launch(Intent(this, SelectCompanyActivity::class.java))
        }

        // 岗位：列表只取一次，首次点击时由 observer 打开弹窗
        mBind.tvCertificationPostHmt.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (mIndustryPostResponse != null) {
                showWindowPost(mIndustryPostResponse!!)
            } else {
                showLoadingDialog()
                mineViewModel.getStationTradeList("1", "", "")
            }
        }
        mineViewModel.mJobIndustryResponse
            .observe(this, object : BaseStateObserver<List<JobIndustryResponse>>(null) {
                override fun getRespDataSuccess(it: List<JobIndustryResponse>) {
                    dismissLoadingDialog()
                    mIndustryPostResponse = it
                    showWindowPost(it)
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
            })

        // 行业：仅当所选岗位需要行业时可选
        mBind.tvCertificationIndustryHmt.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (mBind.tvCertificationPostHmt.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先选择岗位")
            } else if (mIsRelation) {
                if (mIndustryResponse != null) {
                    showWindowIndustry(mIndustryResponse!!)
                } else {
                    showLoadingDialog()
                    mineViewModel.getStationTradeListZero("0", "", "")
                }
            }
        }
        mineViewModel.mJobIndustryResponseZero
            .observe(this, object : BaseStateObserver<List<JobIndustryResponse>>(null) {
                override fun getRespDataSuccess(it: List<JobIndustryResponse>) {
                    dismissLoadingDialog()
                    mIndustryResponse = it
                    showWindowIndustry(it)
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
            })

        mineViewModel.mCheckHasEnrollProject
            .observe(this, object : BaseStateObserver<Any>(null) {
                override fun getRespDataSuccess(it: Any) {
                    mCheckHasEnroll = it as? Boolean ?: false
                    if (!mCheckHasEnroll) {
                        mBind.cbBoxHmt.isChecked = false
                    }
                }
            })

        mineViewModel.mCommonSettingResponse
            .observe(this, object : BaseStateObserver<CommonSettingResponse>(null) {
                override fun getRespDataSuccess(it: CommonSettingResponse) {
                    mBind.tvApplyForDeductibleHmt.text =
                        "申请培训效果检验，无需报名培训机构受训；申请后${it.intValue}天内完成在线考试，逾期丧失培训效果检验机会；为避免将考试系统当成练习系统使用和刷题库的风险，培训效果检验仅提供一次机会。"
                }
            })

        // 申请培训效果检验
        mBind.cbBoxHmt.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            val msg = when {
                mBind.tvCertificationPostHmt.text.isNullOrEmpty() -> "请先选择岗位"
                mIsRelation && mBind.tvCertificationIndustryHmt.text.isNullOrEmpty() -> "请选择行业"
                !mCheckHasEnroll -> "您已使用本课程的培训效果检验机会！"
                else -> null
            }
            if (msg != null) {
                ToastUtil.showMsg(msg)
                mBind.cbBoxHmt.isChecked = false
            } else if (mBind.cbBoxHmt.isChecked) {
                ConfirmationBoxWindow(this, mBind.llCertificateInforHmt).show(
                    mBind.llCertificateInforHmt,
                    mBind.tvApplyForDeductibleHmt.text.toString(),
                    true
                )
            }
        }

        // 照片：先说明权限，授权后由监听类打开相机/相册弹窗
        mBind.ivCertificationPhotoHmt.setOnClickListener {
            askPermission(it, PhotoAlbumCameraPermissionListener(this))
        }
        mBind.tvCertificationChangeHmt.setOnClickListener {
            askPermission(it, PictureSelectorPermissionListener(this))
        }
        mBind.ivIdPhoto.setOnClickListener {
            mPhotoIndex = 1
            askPermission(it, PhotoAlbumPermissionListenerA(this))
        }
        mBind.tvIdPhoto.setOnClickListener {
            mPhotoIndex = 1
            askPermission(it, PhotoAlbumPermissionListenerB(this))
        }
        mBind.ivHandheldIdPhoto.setOnClickListener {
            mPhotoIndex = 2
            askPermission(it, PhotoAlbumPermissionListenerC(this))
        }
        mBind.tvHandheldIdPhoto.setOnClickListener {
            mPhotoIndex = 2
            askPermission(it, PhotoAlbumPermissionListenerD(this))
        }
        mineViewModel.uploadTempImage
            .observe(this, object : BaseStateObserver<UpDataImageResponse>(null) {
                override fun getRespDataSuccess(it: UpDataImageResponse) {
                    dismissLoadingDialog()
                    mBind.tvSubmitSaveInformation.isEnabled = true
                    if (it.webupurl.isNotEmpty()) {
                        mPhotoUrls[mUploadIndex] = it.webupurl
                        ToastUtil.showMsg("图片上传成功")
                    }
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                    mBind.tvSubmitSaveInformation.isEnabled = true
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                    mBind.tvSubmitSaveInformation.isEnabled = true
                }
            })

        mBind.tvSubmitSaveInformation.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            val msg = when {
                (mIdType?.toIntOrNull() ?: 0) !in 1..4 -> "请选择证件类型"
                mBind.etCertificationNameHmt.text.isNullOrEmpty() -> "请先填写姓名"
                mBind.tvCertificationSelectGenderHmt.text.isNullOrEmpty() -> "请选择性别"
                mBind.etCertificationIdcardHmt.text.isNullOrEmpty() -> "请先输入证件号码"
                mBind.tvCertificationPostHmt.text.isNullOrEmpty() -> "请选择岗位"
                mIsRelation && mBind.tvCertificationIndustryHmt.text.isNullOrEmpty() -> "请选择行业"
                mPhotoUrls[1].isEmpty() -> "请上传证件照片"
                mPhotoUrls[2].isEmpty() -> "请上传手持证件照片"
                mPhotoUrls[0].isEmpty() -> "请上传个人照片"
                else -> null
            }
            if (msg != null) {
                ToastUtil.showMsg(msg)
            } else {
                submit()
            }
        }
        // submitStudentInformation and addExamEnrollForUncontinental both answer here.
        mineViewModel.mRegistrationCertificate
            .observe(this, object : BaseStateObserver<Any>(null) {
                override fun getRespDataSuccess(it: Any) {
                    if (it != false) {
                        submitted()
                    } else {
                        dismissLoadingDialog()
                        mBind.tvSubmitSaveInformation.isEnabled = true
                    }
                }

                override fun getRespSuccess() {
                    submitted()
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                    mBind.tvSubmitSaveInformation.isEnabled = true
                }
            })
    }

    /**
     * A first non-mainland enrolment (no review record, no enrolment yet) goes to
     * addExamEnrollForUncontinental; correcting a rejected record or completing the identity of an
     * existing enrolment goes to submitStudentInformation. Both take the same body.
     */
    private fun submit() {
        val jsonObject = JsonObject()
        mStudentApproveResponse?.let { jsonObject.addProperty("ID", it.id) }
        if (mExamEnrollInfoID.isNotEmpty()) {
            jsonObject.addProperty("ExamEnrollInfoID", mExamEnrollInfoID)
        }
        jsonObject.addProperty("Name", mBind.etCertificationNameHmt.text.toString())
        jsonObject.addProperty(
            "Gender",
            if (mBind.tvCertificationSelectGenderHmt.text.toString() == "女") "0" else "1"
        )
        jsonObject.addProperty("Idtype", mIdType)
        jsonObject.addProperty("CardNo", mBind.etCertificationIdcardHmt.text.toString())
        jsonObject.addProperty("SocialUnitID", mSocialUnitID)
        jsonObject.addProperty("StationID", mStationID)
        jsonObject.addProperty("TradeID", mTradeID)
        jsonObject.addProperty("IsExemptTrain", if (mBind.cbBoxHmt.isChecked) "1" else "0")
        jsonObject.addProperty("HeadPhotoUrl", mPhotoUrls[0])
        jsonObject.addProperty("CardPhotoUrl", mPhotoUrls[1])
        jsonObject.addProperty("CardAndHeadPhotoUrl", mPhotoUrls[2])
        val httpJson = jsonObject.toString().toRequestBody("application/json".toMediaType())
        showLoadingDialog()
        mBind.tvSubmitSaveInformation.isEnabled = false
        if (mStudentApproveResponse == null && mExamEnrollInfoID.isEmpty()) {
            mineViewModel.addExamEnrollForUncontinental(httpJson)
        } else {
            mineViewModel.submitStudentInformation(httpJson)
        }
    }

    // 提交成功：进入待审核状态
    private fun submitted() {
        dismissLoadingDialog()
        mReviewStatus = 0
        setEditable(false)
        if (!isFinishing && !isDestroyed) {
            showPrompt("您已提交报名信息，请等待人工审核")
            mPromptPopupWindow.show(mBind.llCertificateInforHmt)
        }
    }

    /**
     * Sets the prompt text and its buttons. The confirm button (pending) and "go home" (rejected,
     * after setShow(true)) close the screen; the edit button only closes the prompt.
     */
    fun showPrompt(content: String) {
        mPromptPopupWindow.setData(Html.fromHtml(content))
        mPromptPopupWindow.setOnSelectItemKtListener(object :
            PromptPopUpKtWindow.OnSelectItemListener {
            override fun onSelectItem() {
                mPromptPopupWindow.dismiss()
                finish()
            }

            override fun onSelectGoHome() {
                mPromptPopupWindow.dismiss()
                finish()
            }
        })
    }

    /**
     * Arms the camera/album window: position 0 fills the personal photo (mPictureSelector), any
     * other position the document photo chosen by the last tap (mPictureSelectorPhoto).
     */
    fun showWindowPhotoAlbum(position: Int) {
        if (mPhotoAlbumWindow == null) {
            mPhotoAlbumWindow = PhotoAlbumKtWindow(this, mBind.llCertificateInforHmt)
        }
        mPhotoAlbumWindow!!.setOnSelectItemKtListener(WindowPhotoAlbumSelectListener(position, this))
    }

    /** isOriginal carries the album window's choice: true camera, false gallery. 个人照片 */
    fun mPictureSelector(isOriginal: Boolean) {
        pickPhoto(isOriginal, 0)
    }

    /** As mPictureSelector, for the ID photo or the handheld ID photo (mPhotoIndex). */
    fun mPictureSelectorPhoto(isOriginal: Boolean) {
        pickPhoto(isOriginal, mPhotoIndex)
    }

    private fun pickPhoto(camera: Boolean, index: Int) {
        val callback = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                val media = result.firstOrNull() ?: return
                Tiny.getInstance()
                    .source(media.availablePath).asFile()
                    .withOptions(Tiny.FileCompressOptions()).compress { isSuccess, outfile, _ ->
                        if (isSuccess && !isDestroyed && !isFinishing) {
                            mPhotoUrls[index] = ""
                            Glide.with(this@CertificationHmtActivity).load(outfile)
                                .into(photoView(index))
                            upload(outfile, index)
                        }
                    }
            }

            override fun onCancel() {
                // 取消
            }
        }
        if (camera) {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setCropEngine(ImageFileCropEngine())
                .forResult(callback)
        } else {
            PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(ImageFileCropEngine())
                .forSystemResult(callback)
        }
    }

    //上传压缩后的图片（part "file"）
    private fun upload(img: String, index: Int) {
        showLoadingDialog()
        mUploadIndex = index
        mBind.tvSubmitSaveInformation.isEnabled = false
        val file = File(img)
        val body = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )
        mineViewModel.getUploadTempImageNew(body)
    }

    private fun photoView(index: Int): ImageView = when (index) {
        0 -> mBind.ivCertificationPhotoHmt
        1 -> mBind.ivIdPhoto
        else -> mBind.ivHandheldIdPhoto
    }

    private fun askPermission(view: View, listener: PermissionPopUpKtWindow.OnSelectItemListener) {
        KeyboardUtil.closeKBoard(this, view)
        if (isFinishing || isDestroyed) {
            return
        }
        mPermissionPopUpKtWindow.setData(Html.fromHtml("“社会消防安全教育培训管理系统”想访问你的相机和照片"))
        mPermissionPopUpKtWindow.setContent(Html.fromHtml("<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于拍摄或选择证件照片完成实名认证。拒绝或取消授权不影响使用其他服务</p>"))
        mPermissionPopUpKtWindow.setOnSelectItemKtListener(listener)
        mPermissionPopUpKtWindow.show(mBind.llCertificateInforHmt)
    }

    // Shows an identity (from the review record or from the cached profile).
    private fun fill(
        name: String?, gender: String?, cardNo: String?, idType: String?, idTypeName: String?,
        unitName: String?, unitAddress: String?, unitID: String?,
        head: String?, card: String?, cardAndHead: String?
    ) {
        mBind.etCertificationNameHmt.setText(name ?: "")
        mBind.tvCertificationSelectGenderHmt.text = when (gender) {
            "1" -> "男"
            "0" -> "女"
            else -> ""
        }
        mBind.etCertificationIdcardHmt.setText(cardNo ?: "")
        mIdType = idType
        mBind.tvCertificationDocumentType.text =
            if (!idTypeName.isNullOrEmpty()) idTypeName
            else mIdTypeItems.getOrNull((idType?.toIntOrNull() ?: 0) - 1) ?: ""
        if (!unitName.isNullOrEmpty()) {
            mBind.tvCertificationAddressHmt.text = unitName
            mBind.tvCertificationDetailedAddressHmt.text = unitAddress ?: ""
            mSocialUnitID = unitID
        }
        listOf(head, card, cardAndHead).forEachIndexed { i, url ->
            if (!url.isNullOrEmpty()) {
                mPhotoUrls[i] = url
                if (!isDestroyed && !isFinishing) {
                    Glide.with(this).load(url).into(photoView(i))
                }
            }
        }
    }

    // Pending review: filled in but locked, no submit.
    private fun setEditable(editable: Boolean) {
        listOf(
            mBind.etCertificationNameHmt, mBind.etCertificationIdcardHmt,
            mBind.rlCertificationDocumentType, mBind.rlCertificationGenderHmt,
            mBind.tvCertificationAddressHmt, mBind.tvCertificationPostHmt,
            mBind.tvCertificationIndustryHmt, mBind.cbBoxHmt, mBind.ivCertificationPhotoHmt,
            mBind.ivIdPhoto, mBind.ivHandheldIdPhoto, mBind.tvCertificationChangeHmt,
            mBind.tvIdPhoto, mBind.tvHandheldIdPhoto
        ).forEach { it.isEnabled = editable }
        mBind.tvSubmitSaveInformation.visibility = if (editable) View.VISIBLE else View.GONE
    }

    //岗位选择
    private fun showWindowPost(list: List<JobIndustryResponse>) {
        mWindowIndustryPost.setData(list)
        mWindowIndustryPost.setOnSelectItemListener(object :
            IndustryPostPopupKtWindow.OnSelectItemListener {
            override fun onSelectItem(result: Int) {
                val post = list[result]
                mStationID = post.iD.toString()
                mTradeID = ""
                mIsRelation = post.isRelation
                mBind.tvCertificationPostHmt.text = post.name
                mBind.tvCertificationIndustryHmt.text = ""
                mBind.tvCertificationIndustryHmt.hint =
                    if (post.isRelation) "请选择行业" else "您选择的岗位不需要选择行业"
                // A new post invalidates the earlier check until getCheckHasEnrollProject answers.
                mBind.cbBoxHmt.isChecked = false
                mCheckHasEnroll = false
                if (!post.isRelation) {
                    mineViewModel.getCheckHasEnrollProject(mStationID, mTradeID)
                }
            }
        })
        if (!isFinishing && !isDestroyed) {
            mWindowIndustryPost.show(mBind.llCertificateInforHmt)
        }
    }

    //行业选择
    private fun showWindowIndustry(list: List<JobIndustryResponse>) {
        windowIndustry.setData(list)
        windowIndustry.setOnSelectItemListener(object :
            IndustryIndustryPopupKtWindow.OnSelectItemListener {
            override fun onSelectItem(result: Int) {
                mTradeID = list[result].iD.toString()
                mBind.tvCertificationIndustryHmt.text = list[result].name
                mineViewModel.getCheckHasEnrollProject(mStationID, mTradeID)
            }
        })
        if (!isFinishing && !isDestroyed) {
            windowIndustry.show(mBind.llCertificateInforHmt)
        }
    }

    // Ids arrive as String or Int; 0 / "null" mean none.
    private fun idOf(value: Any?): String {
        val text = value?.toString() ?: return ""
        return if (text == "0" || text == "null") "" else text
    }

    // 单位选择结果（SelectCompanyActivity: UnitName, Address, ID）
    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    mBind.tvCertificationAddressHmt.text = data.getStringExtra("UnitName") ?: ""
                    mBind.tvCertificationDetailedAddressHmt.text = data.getStringExtra("Address") ?: ""
                    mSocialUnitID = data.getStringExtra("ID")
                }
            }
        }
}
