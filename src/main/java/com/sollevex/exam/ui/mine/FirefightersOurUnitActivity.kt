/*
 * Lets the user pick a social unit, shows where it is and who its fire-safety staff are, and posts
 * the edited staff back to the server. Picking a unit in SelectCompanyActivity stores its ids and
 * text fields, then requests the area levels and the unit details through MineViewModel; each
 * LiveData observer registered in init() handles one of those answers. The unit-detail observer
 * rebuilds every staff list and adapter from scratch, and the save button builds its JSON body
 * from memberTypes plus the two input boxes. The shared field mCityType decides which of the three
 * area pickers receives the generic area list, so it must be set before each such request. Every
 * delete path stores an id in SocialUnitID, goes through one confirmation window, and ends with a
 * fresh unit-detail request.
 */
package com.sollevex.exam.ui.mine

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityFirefightersOurunitBinding
import com.sollevex.exam.ui.MainActivity
import com.sollevex.exam.ui.home.bean.JobIndustryResponse
import com.sollevex.exam.ui.mine.adapter.FirefightersAdapter
import com.sollevex.exam.ui.mine.adapter.MemberAdapter
import com.sollevex.exam.ui.mine.adapter.OnSubclassItemClickListener
import com.sollevex.exam.ui.mine.adapter.PositionAssignedAdapter
import com.sollevex.exam.ui.mine.bean.AreaDictionaryResponse
import com.sollevex.exam.ui.mine.bean.FirefightersBean
import com.sollevex.exam.ui.mine.bean.Member
import com.sollevex.exam.ui.mine.bean.MemberType
import com.sollevex.exam.ui.mine.bean.StaffBean
import com.sollevex.exam.ui.mine.bean.StudentSocialStaff
import com.sollevex.exam.ui.mine.bean.StudentSocialUnitChaosResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.KeyboardUtil
import com.sollevex.exam.utils.LogUtil
import com.sollevex.exam.window.CityPopupKtWindow
import com.sollevex.exam.window.FireProtectionPopupWindow
import com.sollevex.exam.window.MineSecurityManagementWindow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 本单位消防人员
 */
class FirefightersOurUnitActivity : BaseActivity<ActivityFirefightersOurunitBinding>(),
    OnSubclassItemClickListener {

    //开设的岗位类别名称的集合
    private val listPositionCategory: MutableList<JSONObject> = mutableListOf()

    /**
     * Holds the most recent job-category list; the observer in init() splits the same items by
     * isRelation into memberTypesEnter and memberTypesGovernment.
     */
    var mJobIndustryResponse: List<JobIndustryResponse>? = null

    /**
     * Resolved lazily by Koin on first access; every request made here and every LiveData observed
     * in init() goes through this one instance.
     */
    private val mineViewModel: MineViewModel by viewModel()

    /**
     * 本单位消防安全责任人/管理人及各岗位人员
     */
    private val listFirefightersBean: MutableList<FirefightersBean> = mutableListOf()

    /**
     * Trimmed copy of listFirefightersBean shown in rvFirefighters. It holds only the beans that
     * fit the row budget of 10, and in one branch only the people that fit. The full list goes to
     * the view-more popup instead.
     */
    private val listFireLimitation: MutableList<FirefightersBean> = mutableListOf()
    /**
     * Staff of the "其他" station. After a unit response it is the very list the response holds,
     * because the cast assigns the reference rather than copying it.
     */
    private var mStaffList: MutableList<StudentSocialStaff> = mutableListOf()
    /**
     * Capped copy of mStaffList, at most 16 entries, that replaces the grid's data when the row
     * count reaches 10.
     */
    private val mStaffListTotal: MutableList<StudentSocialStaff> = mutableListOf()

    //省级筛选
    private val cityWindow: CityPopupKtWindow by lazy {
        // Each picker is created on first use. All three anchor on llGlobalController but keep
        // their own data and their own selection listener.
        CityPopupKtWindow(this, mBind.llGlobalController)
    }

    //市，区级筛选
    private val areaWindow: CityPopupKtWindow by lazy {
        // Receives the county list, either from getUrbanDistrict or from the generic area list
        // when mCityType is 1.
        CityPopupKtWindow(this, mBind.llGlobalController)
    }

    //乡镇，街道级筛选
    private val mStreetWindow: CityPopupKtWindow by lazy {
        // Receives the street list, either from getDictionaryArea or from the generic area list
        // when mCityType is 2.
        CityPopupKtWindow(this, mBind.llGlobalController)
    }

    //消防安全查看更多
    private val mFireProtectionPopupWindow: FireProtectionPopupWindow by lazy {
        // Gets the full, untrimmed staff lists through showFireProtection each time a unit
        // response is handled.
        FireProtectionPopupWindow(this, mBind.llGlobalController)
    }

    /**
     * Confirmation window shared by every delete path. It is created in init(), so nothing may
     * show it before init() has run.
     */
    private lateinit var mLogOutWindow: MineSecurityManagementWindow

    //选择的社会单位id
    var mSocialUnitID: String? = null

    //城市的id
    var CityID: String? = null

    //省的id
    var ProvinceID: String? = null

    //县的id
    var RegionID: String? = null

    //乡镇,街道id
    var TownID: String? = null

    //社会单位类型
    var UnitType: Int? = null

    //社会统一信用代码
    var SocialCreditNumber: String? = null

    //市，区的找
    private var mCityType: Int? = 0

    //待删除人员的id
    private var SocialUnitID: Int? = 0

    //判断上级主管部门管理人员是否是自己
    var mIsAuthority: Boolean? = false

    //是否有绑定消防人员
    var reportsTotal: Int? = 0

    val numberOfColumns = 2


    /**
     * Puts the objects into a new JSONArray in list order. An empty list gives an empty array, so
     * the save request carries a Data array even when no member qualifies.
     */
    fun convertToJsonArray(mutableList: MutableList<JSONObject>): JSONArray {
        val jsonArray = JSONArray()
        mutableList.forEach {
            jsonArray.put(it)
        }
        return jsonArray
    }

    /**
     * Scratch list that is reassigned to a fresh list before each station or bean is processed.
     * Every FirefightersBean therefore keeps the list it was built with, and the !! uses rely on
     * that reassignment having just happened.
     */
    var arrayString: MutableList<StaffBean>? = null

    var showString: MutableList<String>? = null

    /**
     * 社会单位综合信息
     */
    var mStudentSocialUnitChaosResponse: StudentSocialUnitChaosResponse? = null

    /**
     * 这个社会单位是否有人
     */
    var isStudentSocialUnitChao: Boolean? = false

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var linearFirefighters: LinearLayoutManager
    /**
     * Created at the end of init(). The unit-detail observer calls it, relying on init() having
     * finished before any unit result arrives.
     */
    lateinit var mFirefightersAdapter: FirefightersAdapter

    /**
     * Unit-side staff groups, rebuilt from each unit response. The save handler reads this list,
     * while the adapter gets a sorted copy that shares the same MemberType objects.
     */
    val memberTypes = mutableListOf<MemberType>()
    /**
     * Groups from the job list whose isRelation is true, each holding one default Member. They are
     * shown until a unit response replaces the adapter.
     */
    val memberTypesEnter = mutableListOf<MemberType>()

    /**
     * Holds only the community fire-work group from the unit response. When it is empty, the
     * government list falls back to memberTypesGovernment.
     */
    val memberTypesGovernmentServer = mutableListOf<MemberType>()
    val memberTypesGovernment = mutableListOf<MemberType>()

    /**
     * First assigned in the job-list observer and replaced on every unit response. The unit
     * observer sets its id before rebuilding it, so the job list must have arrived by then or the
     * lateinit access throws.
     */
    private lateinit var memberAdapter: MemberAdapter
    private lateinit var mGovernmentAdapter: MemberAdapter

    /**
     * Two-column grid adapter for the "其他" staff. It is created in init() with no data and filled
     * only by the unit-detail observer.
     */
    lateinit var mPositionAssignedAdapter: PositionAssignedAdapter

    override fun getLayoutID(): Int = R.layout.activity_firefighters_ourunit

    /**
     * Wiring order: observers, click handlers, the two inflated input boxes, the delete
     * confirmation, and finally the grid and firefighter adapters that the unit observer fills.
     */
    override fun init() {
        // Saving stays disabled until the unit-detail observer has stored
        // mStudentSocialUnitChaosResponse, which the save handler dereferences with !!.
        mBind.tvPreserveFireProtection.isEnabled = false
        mBind.tvPreserveFireProtection.setBackgroundResource(R.drawable.login_check)
        // Two job-category requests that differ only in the second argument. The observer below
        // appends to its lists and never clears them, so every delivered result adds groups.
        mineViewModel.getStationTradeList("1", "1", "1")
        mineViewModel.getStationTradeList("1", "2", "1")
        mineViewModel.mJobIndustryResponse.observe(this, object :
            BaseStateObserver<List<JobIndustryResponse>>(null) {
            override fun getRespDataSuccess(it: List<JobIndustryResponse>) {
                // Append-only: nothing here clears memberTypesEnter or memberTypesGovernment. Each
                // delivery adds one group per item, and each group holds a single default Member.
                mJobIndustryResponse = it
                it.forEach {
                    if (it.isRelation) {
                        memberTypesEnter.add(
                            MemberType(
                                typeName = it.name ?: "",
                                members = mutableListOf(
                                    Member()
                                )
                            )
                        )
                    } else {
                        memberTypesGovernment.add(
                            MemberType(
                                typeName = it.name ?: "",
                                members = mutableListOf(
                                    Member()
                                )
                            )
                        )
                    }
                }
                //检查 RecyclerView 是否已正确获取和初始化
                if (mBind.recyclerView != null) {
                    // Builds the enterprise list adapter from memberTypesEnter with id 0. A later
                    // unit response replaces this adapter and gives it the unit's id.
                    mBind.recyclerView.layoutManager = LinearLayoutManager(this@FirefightersOurUnitActivity)
                    memberAdapter = MemberAdapter(memberTypesEnter)
                    mBind.recyclerView.adapter = memberAdapter
                    memberAdapter.id = 0
                } else {
                    return
                }
                if (mBind.recyclerViewGovernment != null) {
                    // Shows the job-list government groups until a unit response supplies a
                    // community group from the server.
                    mBind.recyclerViewGovernment.layoutManager = LinearLayoutManager(this@FirefightersOurUnitActivity)
                    mGovernmentAdapter = MemberAdapter(memberTypesGovernment)
                    mBind.recyclerViewGovernment.adapter = mGovernmentAdapter
                } else {
                    TAG
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // "跳过" opens MainActivity without finishing this screen, so going back from there returns
        // here. The back arrow only finishes.
        mBind.stbFirefighters.setTitle("本单位消防人员").setOther("跳过").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
                startActivity(Intent(this@FirefightersOurUnitActivity, MainActivity::class.java))
            }
        })
        // Loads the first area level at startup. mCityType starts at 0, so the generic area
        // observer sends this result to the city picker through showWindow.
        mineViewModel.getAreaDictionaryList("", "1919")
        mBind.etFireUnitName.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            startAnotherActivity()
        }
        // One LiveData serves every generic area request, so mCityType picks the target: 0 fills
        // the city picker, 1 the county picker and 2 the street picker. Any other value drops the
        // list. The dialog is closed in the success callback, because getRespDataEnd does nothing
        // here.
        mineViewModel.areaDictionaryResponse.observe(this, object :
            BaseStateObserver<List<AreaDictionaryResponse>>(null) {
            override fun getRespDataSuccess(it: List<AreaDictionaryResponse>) {
                TAG
                if (mCityType != null && mCityType == 1) {
                    showArea(it)
                } else if (mCityType != null && mCityType == 0) {
                    showWindow(it)
                } else if (mCityType != null && mCityType == 2) {
                    showStreet(it)
                }
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
            }
        })
        // Answer to getProvinceDictionaryList from the unit-selection callback. The list goes to
        // the city picker, and the city label is set from the entry whose iD matches CityID.
        mineViewModel.mProvinceDictionaryList.observe(this, object :
            BaseStateObserver<List<AreaDictionaryResponse>>(null) {
            override fun getRespDataSuccess(it: List<AreaDictionaryResponse>) {
                dismissLoadingDialog()
                showWindow(it)
                // CityID!! needs the unit-selection callback to have stored a non-null CityID
                // before it made this request. With an empty id only the hint changes; that
                // callback has already cleared the label text.
                if (CityID!!.isNotEmpty()) {
                    for (item in it) {
                        if (CityID == item.iD.toString()) {
                            mBind.tvOurPrefectureLevelCity.text = item.name
                        }
                    }
                } else {
                    mBind.tvOurPrefectureLevelCity.hint = "请选择"
                }
            }

            override fun getRespDataEnd() {

            }
        })
        // Counties for the chosen city, from getUrbanDistrict. The county label follows RegionID,
        // and a non-null id that matches nothing, such as "", leaves the label as it was.
        mineViewModel.areaDictionaryUrbanDistrict.observe(this, object :
            BaseStateObserver<List<AreaDictionaryResponse>>(null) {
            override fun getRespDataEnd() {

            }

            override fun getRespDataSuccess(it: List<AreaDictionaryResponse>) {
                showArea(it)
                dismissLoadingDialog()
                if (RegionID != null) {
                    for (item in it) {
                        if (RegionID == item.iD.toString()) {
                            mBind.tvOurCounty.text = item.name
                        }
                    }
                } else {
                    mBind.tvOurCounty.hint = "请选择"
                }
            }
        })
        // Streets for the chosen county, from getDictionaryArea. The street label follows TownID
        // by the same iD.toString() comparison.
        mineViewModel.areaDictionaryArea.observe(this, object :
            BaseStateObserver<List<AreaDictionaryResponse>>(null) {
            override fun getRespDataSuccess(it: List<AreaDictionaryResponse>) {
                showStreet(it)
                dismissLoadingDialog()
                if (TownID != null) {
                    for (item in it) {
                        if (TownID == item.iD.toString()) {
                            mBind.tvTownshipStreet.text = item.name
                        }
                    }
                } else {
                    mBind.tvTownshipStreet.hint = "请选择"

                }
            }

            override fun getRespDataEnd() {
            }
        })
        // Only closes the loading dialog. The street label is filled from the county's list above,
        // not from this result.
        mineViewModel.areaDictionaryTownshipStreet.observe(this, object :
            BaseStateObserver<List<AreaDictionaryResponse>>(null) {
            override fun getRespDataSuccess(it: List<AreaDictionaryResponse>) {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
            }
        })

        // Rebuilds the whole staff view from one unit response. It resets state, fills the two
        // input boxes, turns stations into beans and MemberType groups, then lays out the grid and
        // the row-budgeted firefighter list.
        mineViewModel.mStudentSocialUnitChaosResponse.observe(this, object :
            BaseStateObserver<StudentSocialUnitChaosResponse>(null) {
            override fun getRespDataSuccess(it: StudentSocialUnitChaosResponse) {
                mIsAuthority = it.isAuthority
                // Both adapters get the authority flag before their data is replaced below.
                mPositionAssignedAdapter.setIsAuthority(it.isAuthority)
                mFirefightersAdapter.setIsAuthority(it.isAuthority)
                // Drops the previous "其他" staff; the station loop below adds them again from this
                // response.
                if (mPositionAssignedAdapter.data.size > 0) {
                    mPositionAssignedAdapter.data.clear()
                    mPositionAssignedAdapter.notifyDataSetChanged()
                }
                isStudentSocialUnitChao = true
                UnitType = it.unitType
                // Stored before the input boxes are written below, so their TextWatchers see a
                // loaded unit and do not show the select-unit toast.
                mStudentSocialUnitChaosResponse = it
                mBind.tvPreserveFireProtection.setBackgroundResource(R.mipmap.login_check)
                mBind.tvPreserveFireProtection.isEnabled = true
                // Needs memberAdapter from the job-list observer. The adapter is rebuilt further
                // down with the same id.
                memberAdapter.id = (it.id)
                // Every per-response list is emptied so that repeated responses, for example the
                // reload after a deletion, do not stack entries.
                if (listFirefightersBean.isNotEmpty()) {
                    listFirefightersBean.clear()
                }
                if (listFireLimitation.isNotEmpty()) {
                    listFireLimitation.clear()
                }
                if (memberTypes.isNotEmpty()) {
                    memberTypes.clear()
                }
                // mStaffListTotal is cleared only when mStaffList is non-empty at the same time.
                if (mStaffList.isNotEmpty()) {
                    mStaffList.clear()
                    mStaffListTotal.clear()
                }
                if (memberTypesGovernmentServer.isNotEmpty()) {
                    memberTypesGovernmentServer.clear()
                }
                mStaffList.toString()
                // A null data list hides the whole staff block and skips all rebuilding below,
                // leaving the adapters and input boxes as they were.
                if (it.data != null) {
                    mBind.llFirefighters.visibility = View.VISIBLE
                } else {
                    mBind.llFirefighters.visibility = View.GONE
                }

                dismissLoadingDialog()
                if (it.data != null) {
                    // The responsible person and the manager each become a one-person bean with
                    // ids 0, placed ahead of the station beans. Their text is "name phone", with a
                    // missing part shown blank.
                    if (it.liablePerson != null) {
                        //总岗位
                        listFirefightersBean.add(
                            FirefightersBean(
                                "消防安全责任人", listOf(
                                    StaffBean(
                                        "${it.liablePerson ?: ""} ${it.liablePersonPhoneNumber ?: ""}",
                                        0,
                                        0
                                    )
                                )
                            )
                        )
                    }
                    if (it.administrator != null) {
                        listFirefightersBean.add(
                            FirefightersBean(
                                "消防安全管理人", listOf(
                                    StaffBean(
                                        "${it.administrator ?: ""} ${it.administratorPhoneNumber ?: ""}",
                                        0,
                                        0
                                    )
                                )
                            )
                        )
                    }
                    if (it.liablePerson != null) {
                        // Writes into the last child of each container, which is the box inflated
                        // in init(). When the name is null both boxes are blanked, so values from
                        // a previous unit do not remain.
                        mBind.llFireSafetyResponsiblePerson[mBind.llFireSafetyResponsiblePerson.childCount - 1]
                            .findViewById<EditText>(R.id.et_fire_protection_name).text =
                            Editable.Factory.getInstance().newEditable(it.liablePerson ?: "")
                        mBind.llFireSafetyResponsiblePerson[mBind.llFireSafetyResponsiblePerson.childCount - 1]
                            .findViewById<EditText>(R.id.et_fire_protection_phone).text =
                            Editable.Factory.getInstance()
                                .newEditable(it.liablePersonPhoneNumber ?: "")
                    } else {
                        mBind.llFireSafetyResponsiblePerson[mBind.llFireSafetyResponsiblePerson.childCount - 1]
                            .findViewById<EditText>(R.id.et_fire_protection_name).text =
                            Editable.Factory.getInstance().newEditable("")
                        mBind.llFireSafetyResponsiblePerson[mBind.llFireSafetyResponsiblePerson.childCount - 1]
                            .findViewById<EditText>(R.id.et_fire_protection_phone).text =
                            Editable.Factory.getInstance().newEditable("")
                    }
                    if (it.administrator != null) {
                        mBind.llFireSafetyManager[mBind.llFireSafetyManager.childCount - 1]
                            .findViewById<EditText>(R.id.et_fire_protection_name).text =
                            Editable.Factory.getInstance().newEditable(it.administrator ?: "")
                        mBind.llFireSafetyManager[mBind.llFireSafetyManager.childCount - 1]
                            .findViewById<EditText>(R.id.et_fire_protection_phone).text =
                            Editable.Factory.getInstance()
                                .newEditable(it.administratorPhoneNumber ?: "")
                    } else {
                        mBind.llFireSafetyManager[mBind.llFireSafetyManager.childCount - 1]
                            .findViewById<EditText>(R.id.et_fire_protection_name).text =
                            Editable.Factory.getInstance().newEditable("")
                        mBind.llFireSafetyManager[mBind.llFireSafetyManager.childCount - 1]
                            .findViewById<EditText>(R.id.et_fire_protection_phone).text =
                            Editable.Factory.getInstance().newEditable("")
                    }
                    // Each non-"其他" station becomes a bean in listFirefightersBean. Stations with
                    // a known name are also turned into a MemberType group.
                    for (index in it.data.indices) {
                        arrayString = mutableListOf()
                        // stationName is captured before the inner forEach, whose it is the staff
                        // entry rather than the station.
                        val stationName = it.data[index].stationName
                        it.data[index].staffList.forEach {
                            // "其他" staff are never put into arrayString; that empty list is simply
                            // discarded.
                            if (stationName != "其他") {
                                arrayString!!.add(
                                    StaffBean(
                                        if (it.name == null) "" else "${it.name} ${it.phoneNumber}",
                                        it.resourceType, it.iD
                                    )
                                )
                            }
                        }
                        if (stationName != "其他") {
                            // arrayString!! is the list created at the top of this iteration,
                            // holding "name phone" text, or "" when the name is null.
                            listFirefightersBean.add(FirefightersBean(stationName, arrayString!!))
                        }
                        mBind.recyclerView.layoutManager = LinearLayoutManager(this@FirefightersOurUnitActivity)
                        // Both spellings of the combined responsible-and-manager station map to
                        // the single group "消防管理人员". Every group built in this chain lists the
                        // station's staff with their ids, followed by one default Member.
                        if (it.data[index].stationName == "消防安全责任人、管理人" || it.data[index].stationName == "消防安全责任人与管理人") {
                            val memberList = mutableListOf<Member>()
                            it.data[index].staffList.forEach {
                                memberList.add(
                                    Member(
                                        it.name ?: "",
                                        it.phoneNumber,
                                        it.iD.toString()
                                    )
                                )
                            }
                            memberList.add(
                                Member()
                            )
                            memberTypes.add(
                                MemberType(
                                    typeName = "消防管理人员",
                                    members = memberList
                                )
                            )
                        } else if (it.data[index].stationName == "企业志愿消防队员、微型消防站队员") {
                            val memberList = mutableListOf<Member>()
                            it.data[index].staffList.forEach {
                                memberList.add(
                                    Member(
                                        it.name ?: "",
                                        it.phoneNumber,
                                        it.iD.toString()
                                    )
                                )
                            }
                            memberList.add(
                                Member()
                            )
                            memberTypes.add(
                                MemberType(
                                    typeName = it.data[index].stationName,
                                    members = memberList
                                )
                            )
                        } else if (it.data[index].stationName == "保安员") {
                            val memberList = mutableListOf<Member>()
                            it.data[index].staffList.forEach {
                                memberList.add(
                                    Member(
                                        it.name ?: "",
                                        it.phoneNumber,
                                        it.iD.toString()
                                    )
                                )
                            }
                            memberList.add(
                                Member()
                            )
                            memberTypes.add(
                                MemberType(
                                    typeName = it.data[index].stationName,
                                    members = memberList
                                )
                            )
                        } else if (it.data[index].stationName == "社会单位员工") {
                            // "社会单位员工" is renamed "单位员工", the name that the save handler and
                            // getStationIDForMemberType expect.
                            val memberList = mutableListOf<Member>()
                            it.data[index].staffList.forEach {
                                memberList.add(
                                    Member(
                                        it.name ?: "",
                                        it.phoneNumber,
                                        it.iD.toString()
                                    )
                                )
                            }
                            memberList.add(
                                Member()
                            )
                            memberTypes.add(
                                MemberType(
                                    typeName = "单位员工",
                                    members = memberList
                                )
                            )
                        } else if (it.data[index].stationName == "特殊工种作业人员") {
                            val memberList = mutableListOf<Member>()
                            it.data[index].staffList.forEach {
                                memberList.add(
                                    Member(
                                        it.name ?: "",
                                        it.phoneNumber,
                                        it.iD.toString()
                                    )
                                )
                            }
                            memberList.add(
                                Member()
                            )
                            memberTypes.add(
                                MemberType(
                                    typeName = "特殊工种作业人员",
                                    members = memberList
                                )
                            )
                        } else if (it.data[index].stationName == "社区（村）消防工作负责人") {
                            // The community group goes to memberTypesGovernmentServer instead, so
                            // it never reaches memberTypes and is never part of the saved Data
                            // array.
                            val memberList = mutableListOf<Member>()
                            it.data[index].staffList.forEach {
                                memberList.add(
                                    Member(
                                        it.name ?: "",
                                        it.phoneNumber,
                                        it.iD.toString()
                                    )
                                )
                            }
                            memberList.add(
                                Member()
                            )
                            memberTypesGovernmentServer.add(
                                MemberType(
                                    typeName = "社区（村）消防工作负责人",
                                    members = memberList
                                )
                            )
                        } else if (it.data[index].stationName == "其他") {
                            // Only a non-empty "其他" list replaces mStaffList and fills the grid.
                            // If that station appears more than once, the grid gets all of its
                            // entries but mStaffList keeps the last list.
                            if (it.data[index].staffList.isNotEmpty()) {
                                mStaffList = it.data[index].staffList as MutableList<StudentSocialStaff>
                                mPositionAssignedAdapter.addData(mStaffList)
                            }
                            mStaffList.size
                            mStaffList.toString()
                        }
                    }
                    // Adds each of the five names that no station supplied, with one default
                    // Member, so a response with fewer than five groups still shows all five.
                    // Example: a response with only a "保安员" station gets four placeholder groups.
                    if (memberTypes.size < 5) {
                        // 检查是否缺少对应 typeName 的空信息类型
                        if (!memberTypes.any { it.typeName == "消防管理人员" }) {
                            memberTypes.add(
                                MemberType(
                                    typeName = "消防管理人员",
                                    members = mutableListOf(Member())
                                )
                            )
                        }
                        if (!memberTypes.any { it.typeName == "企业志愿消防队员、微型消防站队员" }) {
                            memberTypes.add(
                                MemberType(
                                    typeName = "企业志愿消防队员、微型消防站队员",
                                    members = mutableListOf(Member())
                                )
                            )
                        }
                        if (!memberTypes.any { it.typeName == "保安员" }) {
                            memberTypes.add(
                                MemberType(
                                    typeName = "保安员",
                                    members = mutableListOf(Member())
                                )
                            )
                        }
                        if (!memberTypes.any { it.typeName == "单位员工" }) {
                            memberTypes.add(
                                MemberType(
                                    typeName = "单位员工",
                                    members = mutableListOf(Member())
                                )
                            )
                        }
                        if (!memberTypes.any { it.typeName == "特殊工种作业人员" }) {
                            memberTypes.add(
                                MemberType(
                                    typeName = "特殊工种作业人员",
                                    members = mutableListOf(Member())
                                )
                            )
                        }

                    }
                    // sortedBy is stable and every name here comes from this list, so the groups
                    // appear in this order. A name that is not listed would get index -1 and sort
                    // first.
                    val customOrder = listOf(
                        "消防管理人员",
                        "企业志愿消防队员、微型消防站队员",
                        "保安员",
                        "单位员工",
                        "特殊工种作业人员"
                    )
                    // 根据自定义顺序对 memberTypes 进行排序
                    val sortedMemberTypes = memberTypes.sortedBy { customOrder.indexOf(it.typeName) }
                    // toMutableList gives the adapter a new list, but its MemberType objects are
                    // the ones in memberTypes, which the save handler reads in arrival order.
                    memberAdapter = MemberAdapter(sortedMemberTypes.toMutableList())
                    mBind.recyclerView.adapter = memberAdapter
                    memberAdapter.id = (it.id)
                    // The server's community group takes priority; otherwise the job-list
                    // government groups are shown again.
                    if (memberTypesGovernmentServer.isNotEmpty()) {
                        mGovernmentAdapter = MemberAdapter(memberTypesGovernmentServer)
                        mBind.recyclerViewGovernment.adapter = mGovernmentAdapter
                    } else {
                        mGovernmentAdapter = MemberAdapter(memberTypesGovernment)
                        mBind.recyclerViewGovernment.adapter = mGovernmentAdapter
                    }
                    // A non-empty grid means the unit has "其他" staff. The row budget then starts
                    // from their grid rows plus 2, and firefighter rows are only added below 10.
                    if (mPositionAssignedAdapter.data.size > 0) {
                        if (mFirefightersAdapter.data.size > 0) {
                            mFirefightersAdapter.data.clear()
                        }
                        // Two columns per grid row, so rows are ceil(n / 2). For 5 staff that is 3
                        // rows and a starting count of 5; 14 staff give 9 and 15 give 10.
                        var mPositionAssignedCount =
                            Math.ceil(mPositionAssignedAdapter.data.size.toDouble() / 2).toInt() + 2
                        mPositionAssignedCount.toString()
                        //显示岗位分配岗位
                        mBind.tvPositionAssigned.visibility = View.VISIBLE
                        mBind.rvPositionAssigned.visibility = View.VISIBLE
                        mBind.tvPositionAssignedDetails.visibility = View.VISIBLE
                        // At 10 or more, the firefighter list is hidden and the grid is cut down.
                        // With one "其他" station this needs at least 15 staff, so the size >= 12
                        // branch is the one taken.
                        if (mPositionAssignedCount >= 10) {
                            mStaffList.size.toString()
                            //隐藏消防岗位
                            mBind.rvFirefighters.visibility = View.GONE
                            if (mPositionAssignedAdapter.data.size > 0) {
                                mPositionAssignedAdapter.data.clear()
                            }
                            if (mStaffList.size >= 12) {
                                // The range is inclusive, so at most 16 entries are copied: 15
                                // staff copy 15 and 30 staff copy 16.
                                for (item in 0..minOf(15, mStaffList.size - 1)) {
                                    mStaffListTotal.add(mStaffList[item])
                                }
                            } else {
                                // Copies every entry.
                                for (item in 0..<mStaffList.size) {
                                    mStaffListTotal.add(mStaffList[item])
                                }
                            }
                            // The grid now shows only the capped copy; mStaffList still holds
                            // everyone and is what the popup receives.
                            mPositionAssignedAdapter.addData(mStaffListTotal)
                        } else if (mPositionAssignedCount < 10) {
                            // Below 10, beans are added while the count stays under 10. In this
                            // branch every person of an added bean is kept, and pairs only move
                            // the count while it is under 10.
                            if (listFirefightersBean.size > 0) {
                                mBind.rvFirefighters.visibility = View.VISIBLE
                            } else {
                                mBind.rvFirefighters.visibility = View.GONE
                            }
                            //这里就是计算每行有几个数
                            listFirefightersBean.toString()
                            for (item in listFirefightersBean) {
                                // A bean costs 1 for a non-empty title, plus 1 for a single-person
                                // bean, or else 1 more for the title and 1 per complete pair.
                                // Example from 5: a one-person bean brings the count to 7; a
                                // three-person bean adds 2 for its title, and its second person
                                // makes 10, ending the loop with all three people listed.
                                if (mPositionAssignedCount < 10) {

                                    if (item.title.length > 0) {
                                        mPositionAssignedCount++
                                    }
                                    listFireLimitation.toString()
                                    //这里是取一个人无限制
                                    if (item.content.size == 1) {
                                        mPositionAssignedCount++
                                        listFireLimitation.add(item)
                                        listFireLimitation.toString()
                                    } else {
                                        if (item.title.length > 0) {
                                            mPositionAssignedCount++
                                        }
                                        listFireLimitation.toString()
                                        item.content.size
                                        arrayString = mutableListOf()
                                        for (index in 0..<item.content.size) {
                                            arrayString!!.add(item.content[index])
                                            arrayString.toString()
                                            //每两人占一行
                                            if (mPositionAssignedCount < 10) {
                                                if ((index + 1) % 2 == 0) {
                                                    mPositionAssignedCount++
                                                }
                                            }
                                        }
                                        listFireLimitation.add(
                                            FirefightersBean(
                                                item.title,
                                                arrayString!!
                                            )
                                        )
                                        listFireLimitation.toString()
                                    }
                                    // Hands the same growing listFireLimitation to the adapter on
                                    // each pass.
                                    mFirefightersAdapter.setNewData(listFireLimitation)
                                    mFirefightersAdapter.notifyDataSetChanged()
                                }
                            }
                            mPositionAssignedAdapter.data.toString()
                        }
                        //查看更多显示
                        if (mPositionAssignedCount >= 10) {
                            // The view-more row appears when the budget is used up, which also
                            // happens when the grid alone reaches 10.
                            mBind.rlViewMore.visibility = View.VISIBLE
                        } else {
                            mBind.rlViewMore.visibility = View.GONE
                        }
                    } else {
                        // Without "其他" staff the grid section is hidden and the budget starts at
                        // 0. In this branch people are cut off once the count reaches 10.
                        if (mFirefightersAdapter.data.size > 0) {
                            mFirefightersAdapter.data.clear()
                        }
                        mBind.rvFirefighters.visibility = View.VISIBLE
                        var mPositionAssignedCount = 0
                        mPositionAssignedCount.toString()
                        //隐藏岗位分配岗位
                        mBind.tvPositionAssigned.visibility = View.GONE
                        mBind.rvPositionAssigned.visibility = View.GONE
                        mBind.tvPositionAssignedDetails.visibility = View.GONE
                        // Same costs as the grid branch, but people are only added while the count
                        // is below 10. Example: two one-person beans reach 4. A seven-person bean
                        // adds 2 for its title and 3 for its pairs, ending at 9 with all seven
                        // listed. A next bean with 3 people jumps to 11 on its title costs and is
                        // added with an empty list.
                        for (item in listFirefightersBean) {
                            if (mPositionAssignedCount < 10) {
                                if (item.title.length > 0) {
                                    mPositionAssignedCount++
                                }
                                listFireLimitation.toString()
                                //这里是取一个人无限制
                                if (item.content.size == 1) {
                                    mPositionAssignedCount++
                                    listFireLimitation.add(item)
                                    listFireLimitation.toString()
                                } else {
                                    if (item.title.length > 0) {
                                        mPositionAssignedCount++
                                    }
                                    listFireLimitation.toString()
                                    arrayString = mutableListOf()
                                    val iterator = item.content.iterator()
                                    var count = 0
                                    //每两人占一行
                                    while (iterator.hasNext()) {
                                        // count tracks the people in the current pair; every
                                        // second person adds one row.
                                        val item2 = iterator.next()
                                        if (mPositionAssignedCount < 10) {
                                            arrayString!!.add(item2)
                                            arrayString.toString()
                                            count += 1
                                            if (count == 2) {
                                                mPositionAssignedCount++
                                                count = 0
                                            }
                                        } else {
                                            break
                                        }
                                    }
                                    listFireLimitation.add(
                                        FirefightersBean(
                                            item.title,
                                            arrayString!!
                                        )
                                    )
                                    listFireLimitation.toString()
                                }
                                mFirefightersAdapter.setNewData(listFireLimitation)
                                mFirefightersAdapter.notifyDataSetChanged()
                            }
                        }
                        //查看更多显示
                        if (mPositionAssignedCount >= 10) {
                            mBind.rlViewMore.visibility = View.VISIBLE
                        } else {
                            mBind.rlViewMore.visibility = View.GONE
                        }
                    }
                    //统一数据
                    mStaffList.size
                    listFirefightersBean.size
                    // The popup receives the untrimmed lists, so view-more can show people that
                    // the page cut off.
                    showFireProtection(
                        mStaffList,
                        listFirefightersBean,
                        mIsAuthority!!
                    )
                    mStaffList.size
                    listFirefightersBean.size
                    //都为0的情况下隐藏整个背景
                    if (mPositionAssignedAdapter.data.size == 0 && listFirefightersBean.size == 0) {
                        // Checks the grid's current data, which may be the capped copy, together
                        // with the full bean list.
                        mBind.llFirefighters.visibility = View.GONE
                    } else {
                        mBind.llFirefighters.visibility = View.VISIBLE
                        mPositionAssignedAdapter.data.size
                    }
                }
            }

            override fun getRespDataEnd() {
            }
        })
        //保存成功后关闭页面
        mineViewModel.mAddSocialUnitAndStaff.observe(this, object : BaseStateObserver<Any>(null) {
            // finish() does not end this method, so the loading dialog is still dismissed
            // afterwards.
            override fun getRespDataSuccess(it: Any) {
                finish()
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
            }
        })
        //保存
        mBind.tvPreserveFireProtection.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            // Each container holds the box inflated in init(), so this check passes once init()
            // has run. The last child of each is read.
            if (mBind.llFireSafetyResponsiblePerson.childCount > 0 && mBind.llFireSafetyManager.childCount > 0) {
                val responsiblePersonName =
                    mBind.llFireSafetyResponsiblePerson[mBind.llFireSafetyResponsiblePerson.childCount - 1]
                        ?.findViewById<EditText>(R.id.et_fire_protection_name)
                val responsiblePersonPhoneNumber =
                    mBind.llFireSafetyResponsiblePerson[mBind.llFireSafetyResponsiblePerson.childCount - 1]
                        ?.findViewById<EditText>(R.id.et_fire_protection_phone)
                val fireSafetyManagerName =
                    mBind.llFireSafetyManager[mBind.llFireSafetyManager.childCount - 1]
                        ?.findViewById<EditText>(R.id.et_fire_protection_name)
                val fireSafetyManagerPhoneNumber =
                    mBind.llFireSafetyManager[mBind.llFireSafetyManager.childCount - 1]
                        ?.findViewById<EditText>(R.id.et_fire_protection_phone)
                if (responsiblePersonName != null && responsiblePersonPhoneNumber != null && fireSafetyManagerName != null && fireSafetyManagerPhoneNumber != null) {
                    // Only memberTypes is read, never the adapter's list. The when keeps the five
                    // enterprise group names and skips any other name.
                    val dataArray = mutableListOf<JSONObject>()
                    //只添加这几类人
                    memberTypes.forEach { memberType ->
                        when (memberType.typeName) {
                            "消防管理人员",
                            "企业志愿消防队员、微型消防站队员",
                            "保安员",
                            "单位员工",
                            "特殊工种作业人员" -> {
                                // Members whose name is empty or contains "*" are left out of
                                // Data.
                                memberType.members.forEach { member ->
                                    if (!member.name.contains("*")) {
                                        if (member.name.isNotEmpty()) {
                                            val dataObject = JSONObject()
                                            dataObject.put("Name", member.name.toString())
                                            dataObject.put("PhoneNumber", member.phoneNumber.toString())
                                            dataObject.put("StationID", getStationIDForMemberType(memberType.typeName))
                                            dataObject.put("PersonType", null)
                                            // A non-empty id must be numeric, or parseInt throws
                                            // NumberFormatException; an empty id is sent as 0.
                                            // Members loaded from the server carry iD.toString().
                                            dataObject.put(
                                                "ID",
                                                if (member.id.isNotEmpty()) Integer.parseInt(member.id) else 0
                                            )
                                            dataArray.add(dataObject)
                                        }
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                    dataArray.toString()
                        // The unit-name field is the gate here. mStudentSocialUnitChaosResponse!!
                        // relies on the button being enabled only after a unit response stored it.
                        if (mBind.etFireUnitName.text?.isNotEmpty() == true) {
                            val jsonObject = JSONObject()
                            jsonObject.put("ID", mStudentSocialUnitChaosResponse!!.id)
                            // ProvinceID is sent as the fixed "1919" rather than the ProvinceID
                            // field, and UnitName comes from the loaded unit rather than the text
                            // field.
                            jsonObject.put("ProvinceID", "1919")
                            jsonObject.put("UnitName", mStudentSocialUnitChaosResponse!!.unitName)
                            jsonObject.put(
                                "SocialCreditNumber",
                                if (mBind.etSocialCreditOrganizational.text?.isNotEmpty() == true) mBind.etSocialCreditOrganizational.text.toString() else ""
                            )
                            jsonObject.put("UnitType", UnitType)
                            // Each location id is sent as "" when it is null or empty.
                            jsonObject.put(
                                "CityID",
                                if (CityID != null && CityID!!.isNotEmpty()) CityID else ""
                            )
                            jsonObject.put(
                                "RegionID",
                                if (RegionID != null && RegionID!!.isNotEmpty()) RegionID else ""
                            )
                            jsonObject.put(
                                "TownID",
                                if (TownID != null && TownID!!.isNotEmpty()) TownID else ""
                            )

                            jsonObject.put(
                                "Address",
                                if (mBind.etOurUnitAddress.text?.isNotEmpty() == true) mBind.etOurUnitAddress.text.toString() else ""
                            )
                            //职位工作人员
                            if (responsiblePersonName.text.isNotEmpty() && !responsiblePersonName.text.contains(
                                    "*"
                                )) {
                                // Reached only when the name box is non-empty and has no "*". The
                                // responsible person and the manager are sent with id 0 in every
                                // case.
                                jsonObject.put("LiablePersonId", 0)
                                jsonObject.put("LiablePerson", responsiblePersonName.text.toString())
                                jsonObject.put(
                                    "LiablePersonPhoneNumber",
                                    responsiblePersonPhoneNumber.text.toString()
                                )
                            }
                            if (fireSafetyManagerName.text.isNotEmpty() && !fireSafetyManagerName.text.contains(
                                    "*"
                                )) {
                                jsonObject.put("AdministratorId", 0)
                                jsonObject.put("Administrator", fireSafetyManagerName.text.toString())
                                jsonObject.put(
                                    "AdministratorPhoneNumber",
                                    fireSafetyManagerPhoneNumber.text.toString()
                                )
                            }
                            //员工数组
                            jsonObject.put("Data", convertToJsonArray(dataArray))

                            // Sent as a JSON body through OkHttp's RequestBody.create(MediaType?,
                            // String). Success is handled by the mAddSocialUnitAndStaff observer,
                            // which closes the page.
                            val requestBody: RequestBody =
                                RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
                            mineViewModel.getAddSocialUnitAndStaff(requestBody)
                        } else {
                            ToastUtil.showMsg("请先选择单位")
                        }

                }
            }
        }
        // The popup shows whatever showFireProtection last passed in.
        mBind.tvViewMore.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            mFireProtectionPopupWindow.show(mBind.root)
        }
        mBind.tvOurPrefectureLevelCity.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            cityWindow.show(mBind.root)
        }
        mBind.tvOurCounty.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            // The county and street pickers open only once the level above has label text, which a
            // picked city or the unit callback provides.
            if (mBind.tvOurPrefectureLevelCity.text.length > 0) {
                //市，区级筛选
                areaWindow.show(mBind.root)
            } else {
                ToastUtil.showMsg("请先选择市")
            }
        }
        mBind.tvTownshipStreet.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (mBind.tvOurCounty.text.length > 0) {
                //乡镇，街道级筛选
                mStreetWindow.show(mBind.root)
            } else {
                ToastUtil.showMsg("请先选择区/县")
            }
        }
        // The social-unit controls are the default; the two radio buttons only swap which
        // container is visible.
        mBind.rbSocialUnits.isChecked = true
        mBind.rbSocialUnits.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            mBind.llSocialManagementController.visibility = View.VISIBLE
            mBind.llGovernmentController.visibility = View.GONE
        }
        mBind.rbGovernmentFunctionalDepartments.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            mBind.llSocialManagementController.visibility = View.GONE
            mBind.llGovernmentController.visibility = View.VISIBLE
        }
        // Inflated with a null parent, so the item's root layout params are not applied. Every
        // later read of this container uses its last child, which is this box.
        mBind.llFireSafetyResponsiblePerson.addView(
            LayoutInflater.from(this)
                .inflate(R.layout.item_input_box_content, null)
        )
        val mFireProtectionManager =
            mBind.llFireSafetyResponsiblePerson[mBind.llFireSafetyResponsiblePerson.childCount - 1]
        val et_fire_protection_name =
            mFireProtectionManager.findViewById<EditText>(R.id.et_fire_protection_name)
        val et_et_fire_protection_phone =
            mFireProtectionManager.findViewById<EditText>(R.id.et_fire_protection_phone)
        // All four watchers only remind the user to pick a unit first. They fire on any change,
        // programmatic ones included, which is why the unit observer stores the response before
        // writing these boxes.
        et_fire_protection_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (mStudentSocialUnitChaosResponse == null) {
                    ToastUtil.showMsg("请先选择单位")
                }
            }

        })
        et_et_fire_protection_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (mStudentSocialUnitChaosResponse == null) {
                    ToastUtil.showMsg("请先选择单位")
                }
            }

        })

        mBind.llFireSafetyManager.addView(
            LayoutInflater.from(this)
                .inflate(R.layout.item_input_box_content, null)
        )
        val mFireProtectionManager2 =
            mBind.llFireSafetyManager[mBind.llFireSafetyManager.childCount - 1]
        val et_fire_protection_name2 =
            mFireProtectionManager2.findViewById<EditText>(R.id.et_fire_protection_name)
        val et_et_fire_protection_phone2 =
            mFireProtectionManager2.findViewById<EditText>(R.id.et_fire_protection_phone)

        et_fire_protection_name2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (mStudentSocialUnitChaosResponse == null) {
                    ToastUtil.showMsg("请先选择单位")
                }
            }

        })
        et_et_fire_protection_phone2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (mStudentSocialUnitChaosResponse == null) {
                    ToastUtil.showMsg("请先选择单位")
                }
            }

        })
        //删除人员后刷新单位信息
        mineViewModel.mDeleteSocialUnitStaff.observe(this, object : BaseStateObserver<Any>(null) {
            // After a deletion, the unit is fetched again by mSocialUnitID!!, which the
            // unit-selection callback must have set. The unit observer then rebuilds everything.
            override fun getRespDataSuccess(it: Any) {
                dismissLoadingDialog()
                mineViewModel.getStudentSocialUnitChaosById(mSocialUnitID!!)
            }

            override fun getRespDataEnd() {

            }
        })
        mLogOutWindow = MineSecurityManagementWindow(this, mBind.llGlobalController)
        // On confirm, both windows are closed and the staff id stored by the last delete trigger
        // is deleted.
        mLogOutWindow.setOnfitListener(object : MineSecurityManagementWindow.OnfitListener {
            override fun onChange() {
                mLogOutWindow.dismiss()
                if (mFireProtectionPopupWindow.isShowing) {
                    mFireProtectionPopupWindow.dismiss()
                }
                mineViewModel.getDeleteSocialUnitStaff(SocialUnitID!!)
            }
        })

        mBind.rvPositionAssigned.isNestedScrollingEnabled = false
        // Two columns, matching the ceil(n / 2) row count used by the unit observer.
        mBind.rvPositionAssigned.layoutManager = GridLayoutManager(this, 2)
        mPositionAssignedAdapter = PositionAssignedAdapter(null, null)
        mBind.rvPositionAssigned.adapter = mPositionAssignedAdapter
        mPositionAssignedAdapter.addChildClickViewIds(R.id.iv_delete_icon)
        // The id is stored before the view id is checked. Only iv_delete_icon is registered, so
        // every child click here leads to the confirmation.
        mPositionAssignedAdapter.setOnItemChildClickListener { adapter, view, position ->
            val staffBean = adapter.data[position] as StudentSocialStaff
            SocialUnitID = staffBean.iD
            when (view.id) {
                R.id.iv_delete_icon -> {
                    //二级弹窗
                    mLogOutWindow.show(
                        mBind.llGlobalController,
                        "确定此人员非本单位人员吗？删除后将无法恢复此人员信息，是否确定删除此人员？"
                    )
                }
            }
        }

        linearFirefighters = LinearLayoutManager(this)
        mBind.rvFirefighters.isNestedScrollingEnabled = false
        mBind.rvFirefighters.layoutManager = linearFirefighters
        // This activity is passed as the OnSubclassItemClickListener, so clicks on bean items
        // arrive in onItemClick.
        mFirefightersAdapter = FirefightersAdapter(null, null, this)
        mBind.rvFirefighters.adapter = mFirefightersAdapter

    }

    /**
     * Maps the group names used in memberTypes to the StationID sent on save; any other name
     * yields 0. The community entry is never reached by the save handler, which keeps only the
     * five enterprise names.
     */
    private fun getStationIDForMemberType(typeName: String): Int {
        return when (typeName) {
            "消防管理人员" -> 18
            "企业志愿消防队员、微型消防站队员" -> 16
            "保安员" -> 26
            "单位员工" -> 15
            "特殊工种作业人员" -> 17
            "社区（村）消防工作负责人" -> 13
            else -> 0
        }
    }

    /**
     * Delete trigger from the firefighter list. The responsible-person and manager beans carry id
     * 0, so those entries store 0 here.
     */
    override fun onItemClick(staffBean: StaffBean) {
        SocialUnitID = staffBean.id
        LogUtil.i("打印下参数222id" + SocialUnitID)
        //二级弹窗
        mLogOutWindow.show(
            mBind.llGlobalController,
            "确定此人员非本单位人员吗？删除后将无法恢复此人员信息，是否确定删除此人员？"
        )
    }

    //市，区级筛选
    private fun showArea(mOptionsItems: List<AreaDictionaryResponse>) {
        // An empty list leaves the picker's previous data and listener in place.
        if (mOptionsItems.isNotEmpty()) {
            areaWindow.setData(mOptionsItems)
            areaWindow.setOnSelectItemPopUpListener(object :
                CityPopupKtWindow.OnSelectItemPopUpListener {
                // Picking a county clears the street and stores RegionID. mCityType is set to 2
                // before the child request, so the generic area observer routes the answer to
                // showStreet.
                override fun onSelectItem(index: Int) {
                    mBind.tvOurCounty.text = mOptionsItems[index].name
                    mBind.tvTownshipStreet.text = ""
                    mBind.tvTownshipStreet.hint = "请选择"
                    TownID = ""
                    mCityType = 2
                    //区县的id
                    RegionID = mOptionsItems[index].iD.toString()
                    //获取下一级乡镇，街道
                    mineViewModel.getAreaDictionaryList("", mOptionsItems[index].iD.toString())
                }
            })
        }
    }

    //消防安全查看更多
    private fun showFireProtection(
        mOptionsItems1: MutableList<StudentSocialStaff>,
        mOptionsItems2: MutableList<FirefightersBean>,
        mIsAuthority: Boolean
    ) {
        // Data and listener are replaced on every unit response; onGoForExam is left empty.
        mFireProtectionPopupWindow.setData(mOptionsItems1, mOptionsItems2, mIsAuthority)
        mFireProtectionPopupWindow.setOnfitListener(object :
            FireProtectionPopupWindow.OnfitListener {
            override fun onGoForExam() {

            }

            // The popup passes the id as a string, and toInt throws NumberFormatException on
            // anything non-numeric.
            override fun onChange(id: String) {
                SocialUnitID = id.toInt()
                LogUtil.i("打印下参数111id" + SocialUnitID.toString())
                //二级弹窗
                mLogOutWindow.show(
                    mBind.llGlobalController,
                    "确定此人员非本单位人员吗？删除后将无法恢复此人员信息，是否确定删除此人员？"
                )
            }
        })
    }

    //乡镇，街道级筛选
    private fun showStreet(mOptionsItems: List<AreaDictionaryResponse>) {
        if (mOptionsItems.isNotEmpty()) {
            mStreetWindow.setData(mOptionsItems)
            mStreetWindow.setOnSelectItemPopUpListener(object :
                CityPopupKtWindow.OnSelectItemPopUpListener {
                // Last level: picking stores the label and TownID and makes no further request.
                override fun onSelectItem(index: Int) {
                    mBind.tvTownshipStreet.text = mOptionsItems[index].name
                    TownID = mOptionsItems[index].iD.toString()
                }
            })
        }
    }


    //省级筛选
    private fun showWindow(mOptionsItems: List<AreaDictionaryResponse>) {
        if (mOptionsItems.isNotEmpty()) {
            cityWindow.setData(mOptionsItems)
            cityWindow.setOnSelectItemPopUpListener(object :
                CityPopupKtWindow.OnSelectItemPopUpListener {
                // mCityType is set to 1 before the request, so its answer goes to showArea. Lower
                // labels and ids are reset so no stale county or street survives a new city.
                // CityID is assigned after the request, which uses the item's id directly.
                override fun onSelectItem(index: Int) {
                    mCityType = 1
                    mBind.tvOurPrefectureLevelCity.text = mOptionsItems[index].name
                    mBind.tvOurCounty.text = ""
                    mBind.tvOurCounty.hint = "请选择"
                    mBind.tvTownshipStreet.text = ""
                    mBind.tvTownshipStreet.hint = "请选择"
                    RegionID = ""
                    TownID = ""
                    mineViewModel.getAreaDictionaryList("", mOptionsItems[index].iD.toString())
                    //获取二级市
                    CityID = mOptionsItems[index].iD.toString()
                }
            })
        }
    }

    /**
     * 选择单位后的返回结果
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            /**
             * 返回单位名字、单位地址、单位id、社会统一信用代码、省id、市id、区县id、乡镇id
             */
            if (result.resultCode == Activity.RESULT_OK) {
                // Registered as a property initializer, so it exists before the activity starts,
                // as the Activity Result API requires. It acts only on RESULT_OK, and data!! then
                // needs a returned Intent.
                val data: Intent? = result.data
                val resultExtra: String? = data!!.getStringExtra("UnitName")
                mBind.etFireUnitName.text = resultExtra
                if (data.getStringExtra("Address") != null) {
                    val resultExtraAddress = data.getStringExtra("Address")
                    mBind.etOurUnitAddress.text =
                        Editable.Factory.getInstance().newEditable(resultExtraAddress ?: "")
                } else {
                    mBind.etOurUnitAddress.text = Editable.Factory.getInstance().newEditable("")
                    mBind.etOurUnitAddress.hint =
                        Editable.Factory.getInstance().newEditable("请输入详细地址")
                }
                // mSocialUnitID must be non-null for the final detail request and for the reload
                // after each deletion.
                mSocialUnitID = data.getStringExtra("ID")
                SocialCreditNumber = data.getStringExtra("SocialCreditNumber")
                mBind.etSocialCreditOrganizational.text =
                    Editable.Factory.getInstance().newEditable(SocialCreditNumber)
                //省的id
                ProvinceID = data.getStringExtra("ProvinceID")
                //城市的id
                CityID = data.getStringExtra("CityID")
                //县的id
                RegionID = data.getStringExtra("RegionID")
                //乡镇，街道id
                TownID = data.getStringExtra("TownID")
                //先判断当前选择是否是广东省，如果不是就不显示
                if (ProvinceID == "1919") {
                    // Only "1919" sets the province label; other values leave it as it was unless
                    // the id is empty or "0".
                    mBind.tvUnitProvince.text = "广东省"
                }
                // All ids are stored above before any request, because each observer matches its
                // list against CityID, RegionID or TownID when the answer arrives. An empty id or
                // "0" clears that level's label and skips its request, and the !! calls need the
                // extras to be present.
                if (ProvinceID!!.isNotEmpty() && ProvinceID != "0") {
                    // Reset to 0 so that a later generic area answer goes to the city picker
                    // again.
                    mCityType = 0
                    mineViewModel.getProvinceDictionaryList(
                        "",
                        ProvinceID!!
                    )
                } else {
                    mBind.tvUnitProvince.text = ""
                    mBind.tvUnitProvince.hint = "请选择"

                }
                if (CityID!!.isNotEmpty() && CityID != "0") {
                    mineViewModel.getUrbanDistrict("", CityID!!)
                } else {
                    mBind.tvOurPrefectureLevelCity.text = ""
                    mBind.tvOurPrefectureLevelCity.hint = "请选择"
                }
                if (RegionID!!.isNotEmpty() && RegionID != "0") {
                    mineViewModel.getDictionaryArea("", RegionID!!)
                } else {
                    mBind.tvOurCounty.text = ""
                    mBind.tvOurCounty.hint = "请选择"
                }
                if (TownID!!.isNotEmpty() && TownID != "0") {
                    mineViewModel.getTownshipStreet("", TownID!!)
                } else {
                    mBind.tvTownshipStreet.text = ""
                    mBind.tvTownshipStreet.hint = "请选择"
                }
                // Last step: the unit observer turns these details into the staff lists and
                // enables saving.
                mineViewModel.getStudentSocialUnitChaosById(mSocialUnitID!!)
            }
        }

    /**
     * 打开单位选择页
     */
    private fun startAnotherActivity() {
        // The chosen unit comes back through getContent.
        val intent = Intent(this, SelectCompanyActivity::class.java)
        getContent.launch(intent)
    }
}
