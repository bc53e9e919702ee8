/*
 * Collects a new unit's name, credit code, address and a city, district and street chosen step by
 * step under a fixed ProvinceID value of "1919", then posts them as JSON. Each level's selection
 * requests the children of the chosen ID through getAreaDictionaryList, and mCityType records
 * which level the next response fills. That lets the single areaDictionaryResponse observer route
 * each list to the city, district or street popup. Picking a higher level clears the lower labels
 * and IDs. Saving checks the inputs, builds the body from the text fields and the stored IDs, and
 * closes the screen when the numeric reply is above zero.
 */
package com.sollevex.exam.ui.mine

import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityNewlyAddedUnitsBinding
import com.sollevex.exam.ui.mine.bean.AreaDictionaryResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import com.sollevex.exam.utils.KeyboardUtil
import com.sollevex.exam.window.CityPopupKtWindow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewlyAddedUnitsActivity : BaseActivity<ActivityNewlyAddedUnitsBinding>() {
    override fun getLayoutID(): Int
        = R.layout.activity_newly_added_units
    private val mineViewModel by viewModel<MineViewModel>()
    /**
     * Selected IDs for each level, where 0 means nothing chosen yet; they are sent as strings when
     * saving, so an unchosen level goes out as "0".
     */
    private var mTownID: Int? = 0
    /**
     * Decides which popup the next area response fills: 0 fills city, 1 fills district or county,
     * and 2 fills street. It starts at 0, so the request made in init fills the city popup.
     */
    private var mCityType: Int? = 0
    private var mCityID: Int? = 0
    private var mRegionID: Int? = 0

    override fun init() {
        mBind.stbTitleBar.setTitle("新增单位")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        //获取列表
        mineViewModel.getAreaDictionaryList("", "1919")
        //监听结果
        mineViewModel.areaDictionaryResponse.observe(this, object : BaseStateObserver<List<AreaDictionaryResponse>>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: List<AreaDictionaryResponse>) {
                // The select handlers update mCityType before they send their request. For
                // example, picking a city with iD 5 sets it to 1 and requests parent "5", so the
                // reply lands in showArea. Any other value is ignored.
                when (mCityType) {
                    0 -> {
                        showWindow(it)//市
                    }

                    1 -> {
                        showArea(it)//区或县
                    }
                    2 -> {
                        showStreet(it)//街道
                    }
                }
                dismissLoadingDialog()
            }
        })
        //市
        mBind.tvOurPrefectureNewlyCity.setOnClickListener {
            KeyboardUtil.closeKBoard(this@NewlyAddedUnitsActivity, it)
            window.show(mBind.root)
        }
        //区或者县
        mBind.tvOurNewlyCounty.setOnClickListener {
            KeyboardUtil.closeKBoard(this@NewlyAddedUnitsActivity, it)
            // The city label is only filled by the city popup's select handler, so the district
            // popup can't open before a city has been chosen.
            if (mBind.tvOurPrefectureNewlyCity.text.isNotEmpty()) {
                areaWindow.show(mBind.root)
            } else {
                ToastUtil.showMsg("请先选择市")
            }
        }
        //街道
        mBind.tvTownshipNewlyStreet.setOnClickListener {
            KeyboardUtil.closeKBoard(this@NewlyAddedUnitsActivity, it)
            // The same guard one level down: a street needs a district label, which only the
            // district popup's select handler sets.
            if (mBind.tvOurNewlyCounty.text.isNotEmpty()) {
                mStreetWindow.show(mBind.root)
            } else {
                ToastUtil.showMsg("请先选择区/县")
            }
        }
        //保存
        mBind.tvPreserveNewlyUnits.setOnClickListener {
            if (mBind.etFireUnitNewlyName.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请输入单位名称")
                return@setOnClickListener
            }
            if (mBind.etSocialCreditNewlyOrganizational.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请输入社会信用代码/组织机构代码")
                return@setOnClickListener
            }
            // Checked only after the empty checks pass, and on the trimmed text. The trimmed
            // text is what gets submitted.
            if (!AppUtils.isValidOrganizationCode(mBind.etSocialCreditNewlyOrganizational.text.toString().trim())
            ) { // 社会信用码验证
                ToastUtil.showMsg("请输入正确的社会信用代码/组织机构代码")
            } else {
                showLoadingDialog()
                val json = JSONObject()
                json.put("UnitName", mBind.etFireUnitNewlyName.text.toString())
                json.put("SocialCreditNumber", mBind.etSocialCreditNewlyOrganizational.text.toString().trim())
                json.put("ProvinceID", "1919")
                // After a reset these IDs are 0, so changing the city without choosing the lower
                // levels again submits RegionID and TownID as "0".
                json.put("CityID", mCityID.toString())
                json.put("RegionID", mRegionID.toString())
                json.put("TownID", mTownID.toString())
                json.put("Address", mBind.etOurUnitNewlyAddress.text.toString() ?: "")
                val mRequestBody: RequestBody = json.toString().toRequestBody("application/json".toMediaType())
                mineViewModel.getAddSocialUnitChaosByApp(mRequestBody)
            }
        }
        mineViewModel.mAddSocialUnitChaosByApp.observe(
            this@NewlyAddedUnitsActivity,
            object : BaseStateObserver<Any>(null) {
                // The loading dialog is dismissed in each callback, so the dialog shown before the
                // request closes whichever outcome the observer reports.
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: Any) {
                    dismissLoadingDialog()
                    // The reply is treated as a number; only a value above 0 closes the screen,
                    // and anything else leaves the form open for another try.
                    if (it as Double > 0) {
                        finish()
                    }
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * Fills the district popup. A selection stores the region, clears the street label and town
     * ID, sets mCityType to 2 and requests that region's children. An empty list leaves the
     * popup's earlier data and listener in place.
     */
    private fun showArea(items: List<AreaDictionaryResponse>) {
        if (items.isNotEmpty()) {
            areaWindow.setData(items)
            areaWindow.setOnSelectItemPopUpListener(object : CityPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    mRegionID = items[position].iD
                    mBind.tvOurNewlyCounty.text = items[position].name
                    mBind.tvTownshipNewlyStreet.text = ""
                    mTownID = 0
                    mCityType = 2
                    mineViewModel.getAreaDictionaryList("", items[position].iD.toString())
                }
            })
        }
    }

    /**
     * The last level: a selection only stores the street name and town ID and sends no request.
     * The position is checked against the list before indexing.
     */
    private fun showStreet(list: List<AreaDictionaryResponse>) {
        if (list.isNotEmpty()) {
            mStreetWindow.setData(list)
            mStreetWindow.setOnSelectItemPopUpListener(object : CityPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    if (list.isNotEmpty() && position >= 0 && position < list.size) {
                        mBind.tvTownshipNewlyStreet.text = list[position].name
                        mTownID = list[position].iD
                    }
                }
            })
        }
    }

    /**
     * Fills the city popup. A selection sets mCityType to 1 before requesting the city's children,
     * and resets the district and street labels and IDs so choices made under the old city are not
     * submitted with the new one.
     */
    private fun showWindow(items: List<AreaDictionaryResponse>) {
        if (items.isNotEmpty()) {
            window.setData(items)
            window.setOnSelectItemPopUpListener(object : CityPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    mCityType = 1
                    mCityID = items[position].iD
                    mBind.tvOurPrefectureNewlyCity.text = items[position].name
                    mBind.tvOurNewlyCounty.text = ""
                    mRegionID = 0
                    mBind.tvTownshipNewlyStreet.text = ""
                    mTownID = 0
                    mineViewModel.getAreaDictionaryList("", items[position].iD.toString())
                }
            })
        }
    }

    /**
     * Each level has its own popup, created on first use and tied to llNewlyUnits, so each one
     * keeps the list it was last given.
     */
    private val window by lazy {
        CityPopupKtWindow(
            this@NewlyAddedUnitsActivity,
            mBind.llNewlyUnits
        )
    }
    private val areaWindow by lazy {
        CityPopupKtWindow(
            this@NewlyAddedUnitsActivity,
            mBind.llNewlyUnits
        )
    }
    private val mStreetWindow by lazy {
        CityPopupKtWindow(
            this@NewlyAddedUnitsActivity,
            mBind.llNewlyUnits
        )
    }
}
