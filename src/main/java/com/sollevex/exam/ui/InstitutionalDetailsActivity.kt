/*
 * Shows a training agency's details by reading an "AgencyInfoID" string extra from the launching
 * intent and asking MineViewModel to load that record. The screen is filled in when the observed
 * agencyInfoResponse delivers a success: text fields first, then the three tags, then eight image
 * slots in four paired rows. Each loaded image opens ShowImageActivity with its own URL when
 * tapped, while an empty URL hides its slot. The phone icon first shows the lazily built
 * permission pop-up, and accepting it requests CALL_PHONE through XXPermissions. Once that is
 * granted, the app dials the displayed phone number unless the SIM state read in init was absent.
 */
package com.sollevex.exam.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.Html
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityInstitutionaldetailsBinding
import com.sollevex.exam.ui.mine.bean.AgencyInfoResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.window.PermissionPopUpKtWindow
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class InstitutionalDetailsActivity : BaseActivity<ActivityInstitutionaldetailsBinding>() {
    /**
     * Koin's viewModel delegate resolves this lazily on first access and scopes it to this
     * activity, so the request and the observer below share one instance.
     */
    private val mineViewModel by viewModel<MineViewModel>()
    override fun getLayoutID(): Int
        = R.layout.activity_institutionaldetails

    override fun init() {
        val telephonyManager =
            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The SIM state is read once, when init runs, and captured for the permission callback, so
        // a card inserted or removed while the screen is open is not seen by the check before
        // dialing.
        val simState = telephonyManager.simState
        mBind.stbInstitutionalTitle.setTitle("培训机构详情").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })
        if (intent != null) {
            // Without the extra no request is made, no success arrives, and every view keeps its
            // layout defaults.
            intent.getStringExtra("AgencyInfoID")?.let { mineViewModel.getAgencyInfoByID(it) }
            // These options are shared by all eight image loads: center crop, with the same
            // placeholder icon while loading, for a null model (fallback) and on a load error.
            val requestOptions = RequestOptions().centerCrop()
                .placeholder(R.mipmap.icon_placeholder)
                .fallback(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
            // The observer is registered after the request is started; LiveData hands an active
            // observer the latest value, so a response set before registration is still delivered.
            mineViewModel.agencyInfoResponse.observe(this, object : BaseStateObserver<AgencyInfoResponse>(null) {
                override fun getRespDataEnd() {

                }

                override fun getRespDataSuccess(it: AgencyInfoResponse) {
                    dismissLoadingDialog()
                    mBind.tvInstitutionalLeftTitle.text = it.name
                    mBind.tvInstitutionalContacts.text = it.contactPerson
                    mBind.tvInstitutionalPhone.text = it.contactPersonPhoneNumber
                    // The numbers are shown with unit suffixes appended, e.g. scaleCount 120 gives
                    // "120人" and registeredCapital 50 gives "50万元".
                    mBind.tvInstitutionalSchoolScale.text = it.scaleCount.toString() + "人"
                    mBind.tvRegisteredCapital.text = it.registeredCapital.toString() + "万元"
                    // Only the first program decides which of the online, offline and hands-on
                    // tags show. With an empty list, all three tags are hidden.
                    mBind.tvOnline.visibility = if (it.programList.firstOrNull()?.online == true) View.VISIBLE else View.GONE
                    mBind.tvOffLine.visibility = if (it.programList.firstOrNull()?.offLine == true) View.VISIBLE else View.GONE
                    mBind.tvHandsOn.visibility = if (it.programList.firstOrNull()?.handsOn == true) View.VISIBLE else View.GONE
                    // Every image slot follows this pattern: a non-empty URL is loaded with the
                    // shared options and the view gets a tap handler, and an empty URL hides the
                    // slot. For the two licences the wrapping layout is hidden; for the later
                    // pairs only the image view itself is hidden.
                    if (it.businessLicenseImgUrl.isNotEmpty()) {
                        Glide.with(this@InstitutionalDetailsActivity).load(it.businessLicenseImgUrl)
                            .apply(requestOptions).into(mBind.ivBusinessLicense)
                        // The click parameter is named _ so that it still refers to the response,
                        // and the URL passed on is the one this response carried.
                        mBind.ivBusinessLicense.setOnClickListener { _ ->
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            // ShowImageActivity receives a single URL string under the "images"
                            // key.
                            intent.putExtra("images", it.businessLicenseImgUrl)
                            startActivity(intent)
                        }
                    } else {
                        mBind.llBusinessLicense.visibility = View.GONE
                    }
                    if (it.schoolLicenceImgUrl.isNotEmpty()) {
                        Glide.with(this@InstitutionalDetailsActivity).load(it.schoolLicenceImgUrl)
                            .apply(requestOptions).into(mBind.ivSchoolLicense)
                        mBind.ivSchoolLicense.setOnClickListener { _ ->
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", it.schoolLicenceImgUrl)
                            startActivity(intent)
                        }
                    } else {
                        mBind.llSchoolLicense.visibility = View.GONE
                    }
                    // The row stays visible if at least one licence URL is non-empty; e.g. a
                    // business licence with an empty school licence shows the row with only the
                    // business cell.
                    if (it.schoolLicenceImgUrl.isEmpty() && it.businessLicenseImgUrl.isEmpty()) {
                        mBind.llBusinessSchool.visibility = View.GONE
                    } else {
                        mBind.llBusinessSchool.visibility = View.VISIBLE
                    }
                    if (it.receptionOneImgUrl.isNotEmpty()) {
                        Glide.with(this@InstitutionalDetailsActivity).load(it.receptionOneImgUrl)
                            .apply(requestOptions).into(mBind.ivReceptionOne)
                        mBind.ivReceptionOne.setOnClickListener { _ ->
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", it.receptionOneImgUrl)
                            startActivity(intent)
                        }
                    } else {
                        // In this handler, individual image views are only ever set to GONE, never
                        // back to VISIBLE; a later response does not restore one hidden by an
                        // earlier response.
                        mBind.ivReceptionOne.visibility = View.GONE
                    }
                    if (it.receptionTwoImgUrl.isNotEmpty()) {
                        Glide.with(this@InstitutionalDetailsActivity).load(it.receptionTwoImgUrl)
                            .apply(requestOptions).into(mBind.ivReceptionTwo)
                        mBind.ivReceptionTwo.setOnClickListener { _ ->
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", it.receptionTwoImgUrl)
                            startActivity(intent)
                        }
                    } else {
                        mBind.ivReceptionTwo.visibility = View.GONE
                    }
                    // Same rule as the licence row: the reception row is hidden only when both
                    // reception URLs are empty.
                    if (it.receptionOneImgUrl.isEmpty() && it.receptionTwoImgUrl.isEmpty()) {
                        mBind.llReceptiononeReceptionTwo.visibility = View.GONE
                    } else {
                        mBind.llReceptiononeReceptionTwo.visibility = View.VISIBLE
                    }
                    if (it.classRoomOneImgUrl.isNotEmpty()) {
                        Glide.with(this@InstitutionalDetailsActivity).load(it.classRoomOneImgUrl)
                            .apply(requestOptions).into(mBind.ivClassRoomOne)
                        mBind.ivClassRoomOne.setOnClickListener { _ ->
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", it.classRoomOneImgUrl)
                            startActivity(intent)
                        }
                    } else {
                        mBind.ivClassRoomOne.visibility = View.GONE
                    }
                    if (it.classRoomTwoImgUrl.isNotEmpty()) {
                        Glide.with(this@InstitutionalDetailsActivity).load(it.classRoomTwoImgUrl)
                            .apply(requestOptions).into(mBind.ivClassRoomTwo)
                        mBind.ivClassRoomTwo.setOnClickListener { _ ->
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", it.classRoomTwoImgUrl)
                            startActivity(intent)
                        }
                    } else {
                        mBind.ivClassRoomTwo.visibility = View.GONE
                    }
                    // The classroom row is hidden only when both classroom URLs are empty.
                    if (it.classRoomOneImgUrl.isEmpty() && it.classRoomTwoImgUrl.isEmpty()) {
                        mBind.llClassroomoneClassroomtwo.visibility = View.GONE
                    } else {
                        mBind.llClassroomoneClassroomtwo.visibility = View.VISIBLE
                    }
                    if (it.operationOneImgUrl.isNotEmpty()) {
                        Glide.with(this@InstitutionalDetailsActivity).load(it.operationOneImgUrl)
                            .apply(requestOptions).into(mBind.ivOperationOne)
                        mBind.ivOperationOne.setOnClickListener { _ ->
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", it.operationOneImgUrl)
                            startActivity(intent)
                        }
                    } else {
                        mBind.ivOperationOne.visibility = View.GONE
                    }
                    if (it.operationTwoImgUrl.isNotEmpty()) {
                        Glide.with(this@InstitutionalDetailsActivity).load(it.operationTwoImgUrl)
                            .apply(requestOptions).into(mBind.ivOperationTwo)
                        mBind.ivOperationTwo.setOnClickListener { _ ->
                            val intent = Intent(this@InstitutionalDetailsActivity, ShowImageActivity::class.java)
                            intent.putExtra("images", it.operationTwoImgUrl)
                            startActivity(intent)
                        }
                    } else {
                        mBind.ivOperationTwo.visibility = View.GONE
                    }
                    // The operation row follows the same both-empty rule, which ends the image
                    // section.
                    if (it.operationOneImgUrl.isEmpty() && it.operationTwoImgUrl.isEmpty()) {
                        mBind.llOperationoneOperationtwo.visibility = View.GONE
                    } else {
                        mBind.llOperationoneOperationtwo.visibility = View.VISIBLE
                    }
                }
            })
            // The phone icon works only through the permission pop-up; nothing is dialed from this
            // tap directly.
            mBind.ivInstitutionalPhoneNumber.setOnClickListener {
                // When the activity is finishing or destroyed, this branch only evaluates TAG, so
                // no pop-up is shown on a window that is going away.
                if (isFinishing || isDestroyed) {
                    TAG
                } else {
                    // The title and body are set again on every tap before show, with the body's
                    // inline style parsed by Html.fromHtml.
                    mPermissionPopUpKtWindow.setData(
                        Html.fromHtml("“社会消防安全教育培训管理系统”想申请电话权限"))
                    mPermissionPopUpKtWindow.setContent(
                        Html.fromHtml("<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于联系客服。拒绝或取消授权不影响使用其他服务</p>"))
                    // The pop-up is anchored to the root layout, the same view it was built with.
                    mPermissionPopUpKtWindow.show(mBind.llInstitutionalDetails)
                    // onSelectItem is the accept path: the pop-up is dismissed first, then the
                    // system permission request runs.
                    mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
                        override fun onSelectItem() {
                            mPermissionPopUpKtWindow.dismiss()
                            XXPermissions.with(this@InstitutionalDetailsActivity)
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(object : OnPermissionCallback {
                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        doNotAskAgain: Boolean
                                    ) {
                                        // Once the user has chosen not to be asked again, the
                                        // system dialog will not appear. The denied permissions
                                        // are then passed to startPermissionActivity, and plain refusals
                                        // are left alone.
                                        if (doNotAskAgain)
                                            XXPermissions.startPermissionActivity(this@InstitutionalDetailsActivity, permissions)
                                    }

                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        allGranted: Boolean
                                    ) {
                                        // Dialing happens only when every requested permission was
                                        // granted; otherwise this callback does nothing.
                                        if (allGranted) {
                                            // This compares the state captured in init, not the
                                            // current one, and shows a toast instead of dialing
                                            // when no card was present.
                                            if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                                                ToastUtil.showMsg("设备没有电话卡！")
                                            } else {
                                                val intent: Intent =
                                                    Intent(Intent.ACTION_CALL)
                                                // The number comes from the phone text view, which
                                                // holds contactPersonPhoneNumber after a success;
                                                // before any response it is whatever the layout
                                                // holds. ACTION_CALL places the call without the
                                                // dialer's confirmation step, which is why
                                                // CALL_PHONE is requested first.
                                                val data: Uri =
                                                    Uri.parse("tel:" + mBind.tvInstitutionalPhone.text)
                                                intent.setData(data)
                                                this@InstitutionalDetailsActivity.startActivity(intent)
                                            }
                                        }
                                    }

                                })
                        }
                    })
                }
            }
        }
    }

    /**
     * The pop-up is built on first access from the tap handler, by which time mBind exists; the
     * initializer reads mBind, so touching this before the binding is set up would fail.
     */
    internal val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llInstitutionalDetails)
    }
}
