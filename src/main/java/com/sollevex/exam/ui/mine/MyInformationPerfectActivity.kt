/*
 * Shows and edits a learner's profile: name, gender, ID card number, work unit, address and head
 * photo. Each field is prefilled from values stored through KVUtil and locked where a value
 * already exists. init wires every view and observer at once. A photo change passes through a
 * permission popup, the picture selector, Tiny compression and a multipart upload, and the
 * returned URL lands in mHeadPhotoUrl. The work unit comes either from the phone-number lookup or
 * from SelectCompanyActivity through getContent, which also receives ID-card scan results; on
 * commit the form is validated and sent as JSON, and the personal-center observer writes the
 * returned profile back to storage and closes the screen.
 */
package com.sollevex.exam.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import coil.load
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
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
import com.sollevex.exam.databinding.ActivityMyinformationPerfectBinding
import com.sollevex.exam.ui.camera.TextureCameraCopyActivity
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import com.sollevex.exam.ui.mine.bean.PersonalCenterResponse
import com.sollevex.exam.ui.mine.bean.SocialUnitByPhoneNumberResponse
import com.sollevex.exam.ui.mine.bean.UpDataImageResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.KeyboardUtil
import com.sollevex.exam.widget.ImageFileCropEngine
import com.sollevex.exam.window.CurrencyPopUpUnitWindow
import com.sollevex.exam.window.CurrencyPopUpWindow
import com.sollevex.exam.window.PermissionPopUpKtWindow
import com.sollevex.exam.window.PhotoAlbumKtWindow
import com.zxy.tiny.Tiny
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.IOException

class MyInformationPerfectActivity : BaseActivity<ActivityMyinformationPerfectBinding>() {
    /**
     * Supplies the permission check, the unit lookup, the upload, the submit calls and the profile
     * response; homeViewModel is used only for the archive update posted from the
     * areaDictionaryList observer.
     */
    private val mineViewModel by viewModel<MineViewModel>()
    private val homeViewModel by viewModel<HomeViewModel>()
    /**
     * URL of the head photo to submit. It is seeded from the stored URL in init and replaced by
     * the webupurl of each successful upload. Commit refuses to proceed while it is null.
     */
    var mHeadPhotoUrl: String? = null
    /**
     * Options for the gender popup. Index 0 and index 1 are the two values that init and the
     * submit payload map to the stored codes "1" and "0".
     */
    private var mGenderItems: MutableList<String> = mutableListOf("男","女")
    /**
     * Stays null until the user picks a unit in this session, through the single-match lookup, the
     * unit popup or SelectCompanyActivity. Every payload falls back to the stored
     * user_SocialUnitID while it is null, and a non-null value also adds PastUnitID on commit.
     */
    var mSocialUnitID: String? = null
    /**
     * Match count from the phone-number unit lookup. It starts at -1 and becomes 0, 1, or 2 for
     * two or more matches; only 2 makes the unit row open the popup list, and every other value
     * opens SelectCompanyActivity.
     */
    private var mPhoneNumber: Int? = -1
    private val REQUEST_CAMERA_CODE = 1
    /**
     * Holds the Boolean from checkIsAllowChangePhoto. While false, the avatar, the photo-change
     * link and both unit controls ignore clicks and commit is disabled; the ID-card row is not
     * gated by it.
     */
    var isChangePhoto = false
    /**
     * Lazy, so the window is built on its first show rather than while the activity object is
     * being constructed; the same applies to the other popup windows.
     */
    private val mPopUpWindow: CurrencyPopUpWindow by lazy {
        CurrencyPopUpWindow(this, mBind.llInformationPerfect)
    }
    private val mPhotoAlbumWindow: PhotoAlbumKtWindow by lazy {
        PhotoAlbumKtWindow(this, mBind.llInformationPerfect)
    }
    private val mPopUpUnitWindow: CurrencyPopUpUnitWindow by lazy {
        CurrencyPopUpUnitWindow(this, mBind.llInformationPerfect)
    }

    override fun getLayoutID(): Int = R.layout.activity_myinformation_perfect
    /**
     * Request code checked by the legacy onActivityResult branch that handles a list of selected
     * images.
     */
    private var REQUEST_LIST_CODE = 0
    /**
     * Path of the most recently compressed picture, set inside the Tiny callback just before it is
     * previewed and uploaded.
     */
    private var img: String? = null

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun init() {
        mBind.stbMyInformationPerfect.setTitle("完善资料").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })

        // Starts the permission query whose answer arrives in the observer registered below and
        // sets isChangePhoto.
        mineViewModel.checkIsAllowChangePhoto()

        val id = KVUtil.getString("user_student_examineeidentityid")

        // Parsed as: identity id missing, OR (unit id missing or "0") AND identity id present.
        // Example: identity "12" with unit "0" triggers the lookup. Identity "12" with unit "45"
        // does not. A missing identity always triggers it.
        if (KVUtil.getString("user_student_examineeidentityid") == null || (KVUtil.getString(
                "user_SocialUnitID"
            ) == null || KVUtil.getString("user_SocialUnitID")
                .toString() == "0") && KVUtil.getString("user_student_examineeidentityid") != null
        ) {
            // Its answer is handled by the mSocialUnitByPhoneNumber observer, which sets
            // mPhoneNumber and may fill the unit and address directly.
            mineViewModel.getSocialUnitByPhoneNumber()
        }
        mineViewModel.checkIsAllowChangePhoto.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: Any) {
                // Unchecked cast: the payload must be a Boolean or this throws ClassCastException.
                isChangePhoto = it as Boolean
                if (isChangePhoto) {
                    mBind.tvInformationCommit.isEnabled = true
                    mBind.tvInformationCommit.setBackgroundResource(R.drawable.sign_up_now)
                    // The change-unit link appears only once the unit text is non-empty. When this
                    // callback runs, that text holds either the stored unit name set later in init
                    // or a lookup result.
                    var mUnitName = mBind.tvInforMationUnitNamePerfect.text
                    if (mUnitName.length > 0) {
                        mBind.tvUnitNameChange.visibility = View.VISIBLE
                    } else {
                        mBind.tvUnitNameChange.visibility = View.GONE
                    }

                    // The change-photo link is shown only when a name is stored. A user still
                    // filling in a new profile edits the photo by tapping the avatar itself.
                    val user = KVUtil.getString("user_name")
                    if (!user.isNullOrEmpty()) {
                        mBind.tvImageChange.visibility = View.VISIBLE
                    } else {
                        mBind.tvImageChange.visibility = View.GONE
                    }
                } else {
                    // Not allowed: commit is disabled and restyled, and both change links are
                    // hidden.
                    mBind.tvInformationCommit.setBackgroundResource(R.drawable.login_check)
                    mBind.tvInformationCommit.isEnabled = false
                    mBind.tvUnitNameChange.visibility = View.GONE
                    mBind.tvImageChange.visibility = View.GONE
                }
            }
        })

        val kvGetName = KVUtil.getString("user_name")
        if (!kvGetName.isNullOrEmpty()) {
            // A stored name means the identity is already known, so the ID-card scan row is
            // hidden. Otherwise the row is shown with an animated GIF loaded through Glide's
            // asGif.
            mBind.llIdCardController.visibility = View.GONE
        } else {
            mBind.llIdCardController.visibility = View.VISIBLE
            Glide.with(this)
                .asGif() // Request as GIF
                .load(R.drawable.card) // Load GIF from drawable resource
                .into(mBind.ivGifImage)
        }

        //获取手机号
        mBind.tvInforMationPhonePerfect.text = KVUtil.getString("user_phone")

        //获取姓名
        val kvUserName = KVUtil.getString("user_name")
        if (!kvUserName.isNullOrEmpty()) {
            mBind.etInforMationName.setText(
                Editable.Factory.getInstance().newEditable(
                    KVUtil.getString(
                        "user_name"
                    )
                )
            )
            // A stored name is shown read-only: the field is neither focusable nor enabled.
            mBind.etInforMationName.isFocusable = false
            mBind.etInforMationName.isEnabled = false
        } else {
            mBind.etInforMationName.isFocusableInTouchMode = true
            mBind.etInforMationName.isFocusable = true
            mBind.etInforMationName.hint = Editable.Factory.getInstance().newEditable("必填")
        }

        //获取性别
        val kvUserGender = KVUtil.getString("user_Gender")
        if (!kvUserGender.isNullOrEmpty()) {
            // Stored code "1" shows the first gender label; any other non-empty code shows the
            // second. This mirrors the commit payload, which sends "0" only for the second label.
            mBind.tvInforMationGenderPerfect.text =
                if (KVUtil.getString("user_Gender") == "1") {
                    "男"
                } else {
                    "女"
                }
            // Gender is fixed once known: the arrow is hidden and the row is disabled, so its
            // click listener does not open the popup.
            mBind.ivRightMyinfor.visibility = View.GONE
            mBind.llInfomationGender.isEnabled = false
            mBind.llInfomationGender.isFocusable = false
        } else if (KVUtil.getString("user_status") == "1") {
            mBind.tvInforMationGenderPerfect.text = "";
            mBind.ivRightMyinfor.visibility = View.GONE
            mBind.llInfomationGender.isEnabled = false
            mBind.llInfomationGender.isFocusable = false
        } else {
            // The placeholder is written as real text rather than a hint, so the text is
            // non-empty. Commit compares against this exact string to detect that no gender was
            // chosen.
            mBind.tvInforMationGenderPerfect.text = "请选择性别"
            mBind.tvInforMationGenderPerfect.setTextColor(resources.getColor(R.color.black8))
            mBind.ivRightMyinfor.visibility = View.VISIBLE
        }

        //获取身份证
        val kvUsercardno = KVUtil.getString("USER_CARDNO")
        if (!kvUsercardno.isNullOrEmpty()) {
            mBind.etInforMationCardNubmerPerfect.setText(
                Editable.Factory.getInstance().newEditable(
                    KVUtil.getString(
                        "USER_CARDNO"
                    )
                )
            )
            // A stored card number is shown disabled. The empty case instead makes the field
            // focusable and shows the required hint.
            mBind.etInforMationCardNubmerPerfect.isEnabled = false
        } else {
            mBind.etInforMationCardNubmerPerfect.isFocusableInTouchMode = true
            mBind.etInforMationCardNubmerPerfect.isFocusable = true
            mBind.etInforMationCardNubmerPerfect.hint = Editable.Factory.getInstance().newEditable("必填")
        }

        //获取单位
        val kvUnitName = KVUtil.getString("user_UnitName")
        // A stored unit name is shown without the selector arrow. Clicks still reach the row
        // listener, which may let the user change the unit when isChangePhoto is true.
        if (!kvUnitName.isNullOrEmpty()) {
            mBind.tvInforMationUnitNamePerfect.text =
                KVUtil.getString("user_UnitName")
            mBind.ivInforMationUnitNamePerfect.visibility = View.GONE
        } else {
            mBind.tvInforMationUnitNamePerfect.hint = "请选择单位"
            mBind.ivInforMationUnitNamePerfect.visibility = View.VISIBLE
        }

        // Second pass over the same stored value. In the empty case it replaces the hint set just
        // above with the shorter required hint, and also sets the address hint.
        val kvUnitName2 = KVUtil.getString("user_UnitName")
        if (!kvUnitName2.isNullOrEmpty()) {
            mBind.tvInforMationUnitNamePerfect.text =
                KVUtil.getString("user_UnitName")
        } else {
            mBind.tvInforMationUnitNamePerfect.hint = "必填"
            mBind.tvInforMationAddressPerfect.hint = "必填 省、市、县、(区)\n**路 (街) *号*幢*室"
        }
        // Only null falls through to the hint. The profile observer stores "" for a missing
        // address, and that empty text leaves any hint already set visible.
        if (KVUtil.getString("user_Address") != null) {
            mBind.tvInforMationAddressPerfect.text =
                KVUtil.getString("user_Address")
        } else {
            mBind.tvInforMationAddressPerfect.hint = "必填 省、市、县、(区)\n**路 (街) *号*幢*室"

        }

        //获取头像
        val kvUserHead = KVUtil.getString("user_headphotourl")
        if (!kvUserHead.isNullOrEmpty()) {
            val url = KVUtil.getString("user_headphotourl")
            // The stored URL is loaded with Coil and copied into mHeadPhotoUrl, so commit passes
            // the photo check without a new upload.
            mBind.ivInforMationAvatarPerfect.load(url)
            mHeadPhotoUrl = KVUtil.getString("user_headphotourl").toString()
        } else {
            mBind.ivInforMationAvatarPerfect.load(R.drawable.my_layer_list)
        }

        //上传图片
        mineViewModel.uploadTempImage.observe(this, object : BaseStateObserver<UpDataImageResponse>(null) {
            override fun getRespDataSuccess(it: UpDataImageResponse) {
                dismissLoadingDialog()
                if (it.webupurl.length > 0) {
                    ToastUtil.showMsg("图片上传成功")
                    mHeadPhotoUrl = it.webupurl;
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

        // Underlines the change-photo link.
        mBind.tvImageChange.paintFlags = mBind.tvImageChange.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The unit link takes the photo link's flags, which already carry the underline bit after
        // the previous line, with the underline bit set again.
        mBind.tvUnitNameChange.paintFlags =
            mBind.tvImageChange.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Photo change flow: permission explanation popup, then a CAMERA and
        // MANAGE_EXTERNAL_STORAGE request. Only when every permission is granted does the flow
        // reach the camera or album chooser.
        mBind.tvImageChange.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it);
            // Ignored while isChangePhoto is false. The keyboard is closed first either way.
            if (!isChangePhoto) return@setOnClickListener
            // Guards against showing a popup window on an activity that is finishing or already
            // destroyed.
            if (!isFinishing && !isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llInformationPerfect)
                // The listener is set after show but before any tap can reach it. Each click
                // installs a fresh listener, replacing the previous one.
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                    PermissionPopUpKtWindow.OnSelectItemListener {
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()
                        XXPermissions.with(this@MyInformationPerfectActivity)
                            .permission(Permission.CAMERA)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    // A partial grant stops here without feedback. The chooser
                                    // needs both permissions.
                                    if (!allGranted) {
                                        return
                                    }
                                    // Sets the chooser's listener first, so the user's camera or
                                    // album choice is routed to mPictureSelector once the window
                                    // is shown.
                                    showWindowPhotoAlbum();
                                    mPhotoAlbumWindow.show(mBind.llInformationPerfect)
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    // When the user has blocked further prompts, the denied
                                    // permissions are handed to
                                    // XXPermissions.startPermissionActivity. Otherwise the denial
                                    // is dropped silently.
                                    if (doNotAskAgain) {
                                        XXPermissions.startPermissionActivity(
                                            this@MyInformationPerfectActivity, permissions
                                        )
                                    }
                                }
                            })
                    }
                })
            }
        }

        // Same permission and chooser flow as the change-photo link, so tapping the avatar also
        // changes the photo.
        mBind.ivInforMationAvatarPerfect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it);
            if (!isChangePhoto) return@setOnClickListener
            if (!isFinishing && !isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llInformationPerfect)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                    PermissionPopUpKtWindow.OnSelectItemListener {
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()
                        XXPermissions.with(this@MyInformationPerfectActivity)
                            .permission(Permission.CAMERA)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    if (!allGranted) {
                                        return
                                    }
                                    showWindowPhotoAlbum();
                                    mPhotoAlbumWindow.show(mBind.llInformationPerfect)
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    if (doNotAskAgain) {
                                        XXPermissions.startPermissionActivity(
                                            this@MyInformationPerfectActivity, permissions
                                        )
                                    }
                                }
                            })
                    }
                })
            }
        }

        // ID-card scan entry. It is not gated by isChangePhoto, and once permissions are granted
        // it opens TextureCameraCopyActivity through getContent instead of the picture chooser.
        mBind.llIdCard.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it);
            if (!isFinishing && !isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llInformationPerfect)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                    PermissionPopUpKtWindow.OnSelectItemListener {
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()
                        XXPermissions.with(this@MyInformationPerfectActivity)
                            .permission(Permission.CAMERA)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    if (!allGranted) {
                                        return
                                    }
                                    // The scan result comes back through getContent with result
                                    // code 10001 and fills name, gender and card number.
                                    startTextureCameraActivity();
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    if (doNotAskAgain) {
                                        XXPermissions.startPermissionActivity(
                                            this@MyInformationPerfectActivity, permissions
                                        )
                                    }
                                }
                            })
                    }
                })
            }
        }

        mBind.llInfomationGender.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it);
            // Rebinds the gender list and its selection listener before each show. A choice writes
            // the label straight into the gender text.
            showWindow(mGenderItems)
            mPopUpWindow.show(this.mBind.llInformationPerfect)
        }
        // Example: a lookup with three matches set mPhoneNumber to 2, so this row reopens that
        // popup list. Zero, one or no lookup yet (-1) all open SelectCompanyActivity.
        mBind.llInformationUnitNamePerfect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it);
            if (isChangePhoto) {
                if (mPhoneNumber == 1) {
                    startAnotherActivity()
                } else if (mPhoneNumber == 2) {
                    mPopUpUnitWindow.show(this.mBind.llInformationPerfect)
                } else {
                    startAnotherActivity()
                }
            }
        }

        // Same routing as the unit row, from the underlined change link.
        mBind.tvUnitNameChange.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it);
            if (isChangePhoto) {
                if (mPhoneNumber == 1) {
                    startAnotherActivity()
                } else if (mPhoneNumber == 2) {
                    mPopUpUnitWindow.show(this.mBind.llInformationPerfect)
                } else {
                    startAnotherActivity()
                }
            }
        }

        // Both callbacks of this observer run the same steps. They reload the paper list with the
        // stored token and, for status "1", post an archive update built from the on-screen card
        // number, unit and address.
        mineViewModel.areaDictionaryList.observe(this, object : BaseStateObserver<Any>(null){
            override fun getRespDataSuccess(areaDictionaryTypeList: Any) {
                mineViewModel.getAllMyStudentExamineePaperListPage(
                    KVUtil.getString(
                        "user_token"
                    ).toString()
                );
                if (KVUtil.getString("user_status") == "1") {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("CardNo", mBind.etInforMationCardNubmerPerfect.text.toString())
                    jsonObject.addProperty("StationCode", KVUtil.getString("user_stationcode"))
                    jsonObject.addProperty("TradeCode", KVUtil.getString("user_tradecode"))
                    jsonObject.addProperty(
                        "SocialUnitID",
                        if (mSocialUnitID != null) mSocialUnitID else KVUtil.getString("user_SocialUnitID")
                    )
                    // An empty URL is replaced by the stored one before it goes into the body, so
                    // the archive update keeps the existing photo.
                    if(mHeadPhotoUrl.isNullOrEmpty() == false){

                    }else{
                        mHeadPhotoUrl = KVUtil.getString("user_headphotourl")
                    }

                    jsonObject.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                    jsonObject.addProperty("UnitName", mBind.tvInforMationUnitNamePerfect.text.toString())
                    // An empty address text is sent as an empty string.
                    jsonObject.addProperty("Address",
                        if (mBind.tvInforMationAddressPerfect.text != null && mBind.tvInforMationAddressPerfect.text.length != 0) mBind.tvInforMationAddressPerfect.text.toString() else ""
                    )
                    val requestBody =
                        jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    homeViewModel.postUpdateStudentGraduateArchive(requestBody)
                }
                dismissLoadingDialog()
            }

            // Duplicate of the data branch above for the callback that carries no payload; a
            // change to one should be applied to both.
            override fun getRespSuccess() {
                mineViewModel.getAllMyStudentExamineePaperListPage(
                    KVUtil.getString(
                        "user_token"
                    ).toString()
                );
                if (KVUtil.getString("user_status") == "1") {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("CardNo", mBind.etInforMationCardNubmerPerfect.text.toString())
                    jsonObject.addProperty("StationCode", KVUtil.getString("user_stationcode"))
                    jsonObject.addProperty("TradeCode", KVUtil.getString("user_tradecode"))
                    jsonObject.addProperty(
                        "SocialUnitID",
                        if (mSocialUnitID != null) mSocialUnitID else KVUtil.getString("user_SocialUnitID")
                    )
                    if(mHeadPhotoUrl.isNullOrEmpty() == false){

                    }else{
                        mHeadPhotoUrl = KVUtil.getString("user_headphotourl")
                    }

                    jsonObject.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                    jsonObject.addProperty("UnitName", mBind.tvInforMationUnitNamePerfect.text.toString())
                    jsonObject.addProperty("Address",
                        if (mBind.tvInforMationAddressPerfect.text != null && mBind.tvInforMationAddressPerfect.text.length != 0) mBind.tvInforMationAddressPerfect.text.toString() else ""
                    )
                    val requestBody =
                        jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    homeViewModel.postUpdateStudentGraduateArchive(requestBody)
                }
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

        mineViewModel.mSocialUnitByPhoneNumber.observe(
            this,
            object : BaseStateObserver<List<SocialUnitByPhoneNumberResponse>>(null) {
                // Example: one match fills unit, address and mSocialUnitID at once. Two or more
                // only prepare the popup list, which appears on the next unit click. An empty list
                // sets 0, so the company selector is used.
                override fun getRespDataSuccess(it: List<SocialUnitByPhoneNumberResponse>) {

                    if (it.size == 1) {
                        mPhoneNumber = 1
                        mBind.tvInforMationUnitNamePerfect.text = it[0].unitName;
                        mBind.tvInforMationAddressPerfect.text = it[0].unitAddress;
                        mSocialUnitID = it[0].unitId.toString()
                    } else if (it.size > 1) {
                        mPhoneNumber = 2;
                        showWindowUnitList(it)
                    } else {
                        mPhoneNumber = 0;
                    }
                }
            })
        mineViewModel.personalCenterResponse.observe(this,
            object : BaseStateObserver<PersonalCenterResponse>(null) {
                override fun getRespDataSuccess(it: PersonalCenterResponse) {
                    // Stores the full response and then the individual keys that init and commit
                    // read back. This screen reads these keys the next time init runs.
                    KVUtil.saveUser(it)
                    KVUtil.put("USER_CARDNO", it.cardNo);
                    KVUtil.put("user_name", it.name);
                    KVUtil.put("user_headphotourl", it.headPhotoUrl);
                    KVUtil.put("user_UnitName", it.unitName);
                    KVUtil.put("user_Address", if (it.address != null) it.address else "");
                    KVUtil.put("user_id", it.iD.toString());
                    KVUtil.put("user_student_examineeidentityid", it.iD.toString())
                    // A gender of -1 is stored as "", which init treats as no gender chosen.
                    KVUtil.put("user_Gender", if (it.gender != -1) it.gender.toString() else "");
                    KVUtil.put("user_status", it.status.toString())
                    KVUtil.put("user_stationcode", it.stationCode.toString())
                    KVUtil.put("user_tradecode", it.tradeCode.toString())
                    // A unit id of 0 or below is not written, so any earlier stored unit id stays
                    // in place.
                    if (it.socialUnitID > 0) {
                        KVUtil.put("user_SocialUnitID", it.socialUnitID.toString())
                    }
                    dismissLoadingDialog()
                    // The screen closes only after the profile is saved. The activity is finished
                    // without a result code.
                    finish()
                }

                override fun getRespDataEnd() {
                }
            })

        // Validation order: name, gender (twice), card number, then photo. The first failure shows
        // a toast and stops the commit.
        mBind.tvInformationCommit.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it);
            if (mBind.etInforMationName.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先填写姓名")
            } else if (mBind.tvInforMationGenderPerfect.text.isNotEmpty() == false && KVUtil.getString("user_status") != "1") {
                ToastUtil.showMsg("请选择性别")
            } else if (mBind.tvInforMationGenderPerfect.text.toString() == "请选择性别" && KVUtil.getString("user_student_examineeidentityid") == null && KVUtil.getString("user_status") != "1") {
                ToastUtil.showMsg("请选择性别")
            } else if (mBind.etInforMationCardNubmerPerfect.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先输入身份证号")
            } else if (mHeadPhotoUrl == null) {
                ToastUtil.showMsg("请上传证件照")
            } else {
                // The loading dialog stays up until a response callback dismisses it; the profile
                // observer dismisses it before finishing.
                showLoadingDialog()
                // A new identity is created when no identity id is stored and the status is not
                // "1". Every other case sends only a photo and unit change.
                if (KVUtil.getString("user_student_examineeidentityid") == null && KVUtil.getString(
                        "user_status"
                    ) != "1"
                ) {

                    val jsonObject = JsonObject()
                    jsonObject.addProperty("Name", mBind.etInforMationName.text.toString())
                    // The second gender label maps to "0". Anything else, including the first
                    // label, maps to "1".
                    jsonObject.addProperty(
                        "Gender",
                        if (mBind.tvInforMationGenderPerfect.text.toString() == "女") {
                            "0"
                        } else {
                            "1"
                        }
                    )
                    jsonObject.addProperty("CardNo", mBind.etInforMationCardNubmerPerfect.text.toString())
                    // When the URL is empty the HeadPhotoUrl key is left out of this body, and
                    // mHeadPhotoUrl is only refreshed from storage.
                    if (mHeadPhotoUrl.isNullOrEmpty() == false) {
                        jsonObject.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                    } else {
                        mHeadPhotoUrl = KVUtil.getString("user_headphotourl");
                    }

                    jsonObject.addProperty("IsVerification", "true")

                    jsonObject.addProperty(
                        "SocialUnitID",
                        if (mSocialUnitID != null) mSocialUnitID else KVUtil.getString("user_SocialUnitID")
                    )
                    val requestBody =
                        jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    mineViewModel.getAddStudentExamineeIdentity(requestBody)
                } else {
                    val jsonObject = JsonObject()
                    if (mHeadPhotoUrl.isNullOrEmpty() == false) {
                        jsonObject.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                    } else {
                        mHeadPhotoUrl = KVUtil.getString("user_headphotourl");
                    }
                    jsonObject.addProperty(
                        "SocialUnitID",
                        if (mSocialUnitID != null) mSocialUnitID else KVUtil.getString("user_SocialUnitID")
                    )

                    // PastUnitID is added only when a unit was picked in this session. Its value
                    // is the stored unit id, for example stored "45" with newly picked "67" sends
                    // SocialUnitID 67 and PastUnitID 45.
                    if (mSocialUnitID != null) {
                        jsonObject.addProperty(
                            "PastUnitID",
                            KVUtil.getString("user_SocialUnitID")
                        )
                    }

                    // Status "1" adds DataResource 1 to the unit change request.
                    if (KVUtil.getString("user_status") == "1") {
                        jsonObject.addProperty("DataResource", 1)
                    }
                    val requestBody =
                        jsonObject.toString()
                            .toRequestBody("application/json".toMediaTypeOrNull())
                    mineViewModel.getModifyStudentExamineeSocialUnit(requestBody);
                }
            }

        }
    }

    /**
     * True opens PictureSelector's camera, false opens the system gallery for a single image; both
     * use ImageFileCropEngine. Either way the first result is compressed with Tiny and, only if
     * compression succeeds, previewed and handed to imageCropping for upload.
     */
    private fun mPictureSelector(isCamera: Boolean) {
        if (isCamera) {
            PictureSelector.create(this@MyInformationPerfectActivity)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(ImageFileCropEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val options = Tiny.FileCompressOptions()
                        // result[0] assumes the selector returned at least one item.
                        Tiny.getInstance().source(result[0].availablePath).asFile().withOptions(
                            options
                        ).compress { isSuccess, s, throwable ->
                            if (!isSuccess || s == null) return@compress
                            // Previews the compressed file. The gallery branch below previews the
                            // original path instead, while both upload the compressed file.
                            img = s.toString()
                            Glide.with(this@MyInformationPerfectActivity)
                                .load(img)
                                .into(mBind.ivInforMationAvatarPerfect)

                            // Uploads the compressed file. The resulting URL reaches mHeadPhotoUrl
                            // through the uploadTempImage observer.
                            imageCropping(img!!)

                        }

                    }

                    // A cancelled capture changes nothing.
                    override fun onCancel() {}
                })
        } else {
            //系统相册
            PictureSelector.create(this@MyInformationPerfectActivity)
                .openSystemGallery(SelectMimeType.ofImage())
                .setCropEngine(ImageFileCropEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val options = Tiny.FileCompressOptions()
                        Tiny.getInstance().source(result[0].availablePath).asFile().withOptions(
                            options
                        ).compress{ isSuccess, s, throwable ->
                            if (!isSuccess || s == null) return@compress
                            img = s.toString()
                            Glide.with(this@MyInformationPerfectActivity)
                                .load(result[0].availablePath)
                                .into(mBind.ivInforMationAvatarPerfect)

                            imageCropping(img!!)

                        }
                    }

                    override fun onCancel() {}

                })

        }
    }


    /**
     * Binds the items and a listener that writes the chosen item's text into the gender field.
     * Callers show the window afterwards.
     */
    private fun showWindow(optionsItems: MutableList<String>) {

        mPopUpWindow.setData(optionsItems)
        mPopUpWindow.setOnSelectItemPopUpListener(object :
            CurrencyPopUpWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                mBind.tvInforMationGenderPerfect.text = optionsItems[position];
            }
        })
    }

    /**
     * Only installs the listener. isTron is passed on as mPictureSelector's camera flag, so true
     * means camera and false means gallery.
     */
    private fun showWindowPhotoAlbum() {

        mPhotoAlbumWindow.setOnSelectItemKtListener(object : PhotoAlbumKtWindow.OnSelectItemKtListener {
            override fun onSelectItem(isTron: Boolean) {
                mPictureSelector(isTron);
            }
        })
    }

    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llInformationPerfect)
    }

    /**
     * Receives the lookup results when there are two or more. The chosen entry's name, address and
     * id fill the same fields as the single-match case.
     */
    private fun showWindowUnitList(optionsItems: List<SocialUnitByPhoneNumberResponse>) {
        mPopUpUnitWindow.setData(optionsItems)
        mPopUpUnitWindow.setOnSelectItemPopUpListener(object :
            CurrencyPopUpUnitWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                mBind.tvInforMationUnitNamePerfect.text = optionsItems[position].unitName;
                mBind.tvInforMationAddressPerfect.text = optionsItems[position].unitAddress;
                mSocialUnitID = optionsItems[position].unitId.toString()
            }
        })
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires. It serves both SelectCompanyActivity and
     * TextureCameraCopyActivity.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val intent = result.data
            // RESULT_OK carries a unit choice from SelectCompanyActivity: UnitName, Address and ID
            // fill the unit, address and mSocialUnitID.
            if (result.resultCode == Activity.RESULT_OK) {
                mBind.tvInforMationUnitNamePerfect.text =
                    intent!!.getStringExtra("UnitName")
                mBind.tvInforMationAddressPerfect.text =
                    intent!!.getStringExtra("Address")
                mSocialUnitID = intent!!.getStringExtra("ID")
            } else if (result.resultCode == 10001) {

                // Code 10001 carries an ID-card scan; the intent must be present here or this
                // throws.
                intent!!;
                // A missing name clears the field. Gender and card number are written as returned,
                // even when null.
                if (intent.getStringExtra("name") != null) {
                    mBind.etInforMationName.setText(
                        Editable.Factory.getInstance().newEditable(
                            intent!!.getStringExtra("name")
                        )
                    )
                } else {
                    mBind.etInforMationName.setText(
                        Editable.Factory.getInstance().newEditable(
                            ""
                        )
                    )
                }
                mBind.tvInforMationGenderPerfect.text =
                    intent!!.getStringExtra("gender")

                mBind.etInforMationCardNubmerPerfect.setText(
                    Editable.Factory.getInstance().newEditable(
                        intent!!.getStringExtra("id_card_number")
                    )
                )
            }
        }

    /**
     * The reply arrives in getContent's RESULT_OK branch.
     */
    private fun startAnotherActivity() {
        val intent = Intent(this, SelectCompanyActivity::class.java);
        getContent.launch(intent)
    }

    /**
     * Launches any app that handles the image-capture intent, with request code 1001, and only
     * when one resolves.
     */
    private fun startCameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * The scan reply arrives in getContent's 10001 branch.
     */
    private fun startTextureCameraActivity() {
        var intent = Intent(this, TextureCameraCopyActivity::class.java);
        getContent.launch(intent);
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Legacy result path. REQUEST_LIST_CODE (0) expects a "result" list of paths; each path is
        // previewed in the avatar, so the last path shown wins, and each path is uploaded.
        if (requestCode == REQUEST_LIST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Obtain the list of selected images
            val selectedImages = data.getStringArrayListExtra("result")
            // Display the selected images
            selectedImages!!.forEach { imageUri ->

                Glide.with(this@MyInformationPerfectActivity).asDrawable().load(imageUri).into(mBind.ivInforMationAvatarPerfect)

                mBind.tvImageChange.visibility = View.VISIBLE
                try {//上传路径
                    var file = File(imageUri)
                    //RequestBody 用来承载POST请求的参数
                    val requestFile = file.asRequestBody("image/jpeg".toMediaType())
                    // Multipart field name "file" with the file's own name and an image/jpeg body.
                    val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
                    val fileName = file.name
                    val string = part.toString()
                    mineViewModel.getUploadTempImage(part)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == REQUEST_CAMERA_CODE && resultCode == Activity.RESULT_OK && data != null) {
            var resultPhoto = data.getStringExtra("result")
            Glide.with(this).asDrawable().load(resultPhoto).into(mBind.ivInforMationAvatarPerfect)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Opens the loading dialog that the uploadTempImage observer dismisses. It wraps the file at
     * img as a multipart "file" part with type image/jpeg and starts the upload; IOException is
     * only printed, and in that case the dialog stays open.
     */
    fun imageCropping(img: String) {
        showLoadingDialog()
        try {//上传路径
            var file = File(img)
            //RequestBody 用来承载POST请求的参数
            val requestFile = file.asRequestBody("image/jpeg".toMediaType())
            //请求参数的名称
            val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val fileName = file.name
            val string = part.toString()
            mineViewModel.getUploadTempImage(part)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
