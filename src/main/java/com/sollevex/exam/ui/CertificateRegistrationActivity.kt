/*
 * Lets the user register one of their certificates, optionally tied to a social unit. On start it
 * loads the certificate list and the top-level area list. A two-step city-then-area popup narrows
 * a social unit search whose results show in an inline list, and a separate company picker screen
 * can also supply the unit. mCityType decides whether each area dictionary response goes to the
 * city popup or the area popup. The confirm button posts the chosen IDs as JSON and closes the
 * screen once the view model reports success.
 */
package com.sollevex.exam.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseResp
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityCertificateRegistrationBinding
import com.sollevex.exam.ui.mine.MyCertificateActivity
import com.sollevex.exam.ui.mine.SelectCompanyActivity
import com.sollevex.exam.ui.mine.adapter.SocialUnitListAdapter
import com.sollevex.exam.ui.mine.bean.AreaDictionaryResponse
import com.sollevex.exam.ui.mine.bean.CertificateResponse
import com.sollevex.exam.ui.mine.bean.SocialUnitResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.KeyboardUtil
import com.sollevex.exam.window.CertificatePopupKtWindow
import com.sollevex.exam.window.CityPopupKtWindow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class CertificateRegistrationActivity :
    BaseActivity<ActivityCertificateRegistrationBinding>() {
    private val mineViewModel by viewModel<MineViewModel>()
    /**
     * Decides where the next area dictionary response goes: only 1 sends it to the area popup,
     * while -1, 0 or null send it to the city popup. Picking a city sets it to 1, and picking an
     * area or a certificate sets it back to 0.
     */
    var mCityType: Int? = -1
    /**
     * Stays 0 until a certificate is picked from the popup, and the confirm handler treats 0 as
     * nothing chosen.
     */
    var CertificateID: Int? = 0
    private var isShowTure = false
    lateinit var socialUnitListAdapter: SocialUnitListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the last certificate list from the view model; tapping the select-certificate field
     * opens the popup only when this holds at least one entry.
     */
    private var mCertificateResponse: List<CertificateResponse>? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_certificate_registration
    }

    /**
     * Sent as-is with the registration, so it stays 0 unless a unit was tapped in the inline list
     * or returned from the company picker.
     */
    private var SocialUnitID: Int? = 0
    override fun init() {
        mBind.stbCertificateRegistration
            .setTitle("证书登记")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        // Fetches the first level of areas; because mCityType is still -1, the response fills the
        // city popup.
        mineViewModel.getAreaDictionaryList("", "1919")
        // Only the first page of 20 certificates is requested, so the popup offers at most 20.
        mineViewModel.getMyCertificateList(
            1,
            pageSize = 20
        )

        //我的证书列表
        mineViewModel.myCertificateList.observe(
            this,
            object : BaseStateObserver<List<CertificateResponse>>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: List<CertificateResponse>) {
                    mCertificateResponse = it
                    showCertificate(it)
                }
            })
        socialUnitListAdapter = SocialUnitListAdapter()
        mBind.rvCertificateRegistration.adapter = socialUnitListAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvCertificateRegistration.isNestedScrollingEnabled = false
        mBind.rvCertificateRegistration.layoutManager = linearLayoutManager
        // Tapping a search result copies its name into the company field, keeps its ID for the
        // request and collapses the result list.
        socialUnitListAdapter.setOnItemClickListener { adapter, view, position ->
            isShowTure = true
            val item = adapter.data[position] as SocialUnitResponse
            mBind.etPleaseTheCompanyName
                .text = Editable.Factory.getInstance().newEditable(item.unitName)
            SocialUnitID = item.iD
            mBind.nsViewSelect.visibility = View.GONE
        }
        //点击选择证书
        mBind.tvPleaseSelectCertificate.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            // A list that is empty or not yet loaded shows a toast instead of an empty popup.
            if (mCertificateResponse != null && mCertificateResponse?.isNotEmpty() == true) {
                mCertificatePopupWindow.show(mBind.llCertificateRegistration)
            } else {
                ToastUtil.showMsg("证书登记未查询到证书，无法登记")
            }

        }
        mBind.tvConfirmAccuracyAddImmediately.setOnClickListener {
            if (CertificateID == 0) {
                ToastUtil.showMsg("请选择需要添加的证书")
            } else {
                // Builds a JSON body such as {"CertificateID":5,"SocialUnitID":0} when a
                // certificate is chosen but no unit was picked.
                val jsonObject = JsonObject()
                jsonObject.addProperty("CertificateID", CertificateID)
                jsonObject.addProperty("SocialUnitID", SocialUnitID)
                val requestBody =
                    RequestBody.create("application/json".toMediaType(), jsonObject.toString())
                mineViewModel.getRegistrationCertificate(
                    requestBody
                )
            }
        }
        // Either success callback closes the screen; the one that receives the full response also
        // opens the certificate list screen.
        mineViewModel.mRegistrationCertificate.observe(
            this,
            object : BaseStateObserver<Any>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: Any) {
                    finish()
                }

                override fun getRespSuccess() {
                }

                override fun getRespSuccess(it: BaseResp<Any>) {
                    finish()
                    startActivity(
                        Intent(this@CertificateRegistrationActivity, MyCertificateActivity::class.java)
                    )
                }
            })

        // Tapping the company field opens a picker screen rather than searching here, and the
        // picked unit comes back through getContent.
        mBind.etPleaseTheCompanyName.setOnClickListener {
            val intent = Intent(this, SelectCompanyActivity::class.java)
            getContent.launch(intent)
        }
        mBind.llCitySelect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            window.show(mBind.llCertificateRegistration)
        }
        mBind.llAreaSelect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            areaWindow.show(mBind.llCertificateRegistration)
        }
        //社会单位列表
        mineViewModel.socialUnitListByKeyWord.observe(
            this,
            object : BaseStateObserver<List<SocialUnitResponse>>(null) {
                override fun getRespDataEnd() {
                }

                override fun getRespDataSuccess(it: List<SocialUnitResponse>) {
                    dismissLoadingDialog()
                    // New results replace the previous list rather than being appended, and the
                    // list container is shown only when at least one unit came back.
                    if (socialUnitListAdapter.data.isNotEmpty()) {
                        socialUnitListAdapter.data.clear()
                    }
                    socialUnitListAdapter.addData(it)
                    if (socialUnitListAdapter.data.isNotEmpty()) {
                        mBind.nsViewSelect.visibility = View.VISIBLE
                    } else {
                        mBind.nsViewSelect.visibility = View.GONE
                    }

                }
            })
        mineViewModel.areaDictionaryResponse.observe(this,
            object : BaseStateObserver<List<AreaDictionaryResponse>>(null) {
                override fun getRespDataEnd() {
                }

                override fun getRespDataSuccess(it: List<AreaDictionaryResponse>) {
                    dismissLoadingDialog()
                    // Any value other than 1 shows the city popup, so both the first load and any
                    // load after an area or certificate pick go there. After a city pick, the
                    // sub-areas go to the area popup instead.
                    if (mCityType == null || mCityType != 1) {
                        showWindow(it)
                    } else {
                        showArea(it)
                    }
                }

            })
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires. On RESULT_OK it fills the company field from UnitName (empty
     * if that extra is absent) and parses the ID extra as an Int. A cancelled pick leaves both the
     * field and SocialUnitID unchanged.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data: Intent? = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent = result.data!!
                mBind.etPleaseTheCompanyName
                    .text = Editable.Factory.getInstance()
                    .newEditable(
                        intent.getStringExtra("UnitName") ?: ""
                    )
                SocialUnitID = intent.getStringExtra("ID")!!.toInt()
            }
        }
    /**
     * Created on first use, after init has the binding ready. The city and area popups are
     * separate instances, so each keeps its own data and listener.
     */
    private val window: CityPopupKtWindow by lazy {
        CityPopupKtWindow(
            this,
            mBind.llCertificateRegistration
        )
    }
    private val areaWindow: CityPopupKtWindow by lazy {
        CityPopupKtWindow(
            this,
            mBind.llCertificateRegistration
        )
    }
    private val mCertificatePopupWindow: CertificatePopupKtWindow by lazy {
        CertificatePopupKtWindow(
            this,
            mBind.llCertificateRegistration
        )
    }

    /**
     * Binds the sub-areas of the picked city; choosing one searches units using the typed company
     * text, the area ID and that area's parent ID.
     */
    private fun showArea(items: List<AreaDictionaryResponse>) {
        areaWindow.setData(items)
        areaWindow.setOnSelectItemPopUpListener(object :
            CityPopupKtWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(pos: Int) {
                mBind.tvAreaSelect.text = items[pos].name
                mCityType = 0
                mineViewModel.getSocialUnitListByKeyWord(
                    mBind.etPleaseTheCompanyName.text.toString(),
                    items[pos].iD.toString(),
                    items[pos].parentId.toString(),
                    ""
                )
            }
        })
    }

    private fun showCertificate(list: List<CertificateResponse>) {
        mCertificatePopupWindow.setData(list)
        mCertificatePopupWindow.setOnSelectItemListener(object :
            CertificatePopupKtWindow.OnSelectItemListener {
            override fun onSelectItem(pos: Int) {
                // A certificate with a trade name is shown as station(trade), so a stationName of
                // A and a tradeName of B display as A(B); without a trade name only the station
                // name is shown.
                if (list[pos].tradeName != null) {
                    mBind.tvPleaseSelectCertificate.text =
                        list[pos].stationName + "(${list[pos].tradeName})"
                } else {
                    mBind.tvPleaseSelectCertificate.text =
                        list[pos].stationName
                }
                mCityType = 0
                CertificateID = list[pos].iD
            }
        })
    }

    /**
     * Binds the city list. Choosing a city first sets mCityType to 1, so the sub-areas it then
     * requests land in the area popup. It also searches units by the city alone, passing empty
     * parent and last arguments.
     */
    private fun showWindow(items: List<AreaDictionaryResponse>) {
        window.setData(items)
        window.setOnSelectItemPopUpListener(object :
            CityPopupKtWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(pos: Int) {
                mCityType = 1
                mBind.tvCitySelect.text = items[pos].name
                mineViewModel.getAreaDictionaryList(
                    "",
                    items[pos].iD.toString()
                )
                mineViewModel.getSocialUnitListByKeyWord(
                    mBind.etPleaseTheCompanyName.text.toString(),
                    items[pos].iD.toString(),
                    "",
                    ""
                )
            }
        })
    }

}
