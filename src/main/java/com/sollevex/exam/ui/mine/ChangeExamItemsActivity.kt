/*
 * Lets the user change their exam project by picking a station and, if that station needs one, an
 * industry, then submits the pair and opens GoStudyActivity on success. init starts two list
 * requests that share one LiveData, and each response goes either to the station popup or to the
 * industry popup. Choosing a station stores its ID, its code and its isRelation flag in the
 * activity fields, and that flag decides whether the industry popup can open. The confirm button
 * posts StationID and TradeID as JSON, and the result observer goes on to GoStudyActivity only on
 * a numeric zero.
 */
package com.sollevex.exam.ui.mine

import android.content.Intent
import android.graphics.Color
import android.util.Log
import com.google.gson.JsonObject
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityChangeexamitemsBinding
import com.sollevex.exam.ui.home.bean.JobIndustryResponse
import com.sollevex.exam.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.window.IndustryPostPopupKtWindow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

//** 考试项目页面*/
class ChangeExamItemsActivity : BaseActivity<ActivityChangeexamitemsBinding>() {

    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Set only from the chosen station's non-null isRelation, so the !! in the industry click
     * handler cannot throw; it starts false, so the industry popup stays shut until a station is
     * picked.
     */
    private var mIsRelation: Boolean? = false
    private var toBeLearnEnrollInfoResponse : ToBeLearnEnrollInfoResponse ?= null
    /**
     * These four fields are empty strings until a popup selection fills them; the ID fields go
     * into the confirm request and the GoStudyActivity extras.
     */
    var mStationID: String? = ""
    var mTradeID: String? = ""
    var mTradeCode: String? = ""
    var mStationCode: String? = ""
    /**
     * The two popups are separate instances on the same anchor, so each keeps its own data and
     * selection listener; lazy creation means mBind is ready before they are built.
     */
    private val window by lazy {
        var llChangeExam = mBind.llChangeExam
        IndustryPostPopupKtWindow(
            this, llChangeExam
        )
    }
    private val windowIndustry by lazy {
        var llChangeExam = mBind.llChangeExam
        IndustryPostPopupKtWindow(
            this, llChangeExam
        )
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_changeexamitems
    }

    override fun init() {
        // With no intent, none of the title bar, requests or click handlers are set up.
        intent ?: return
        mBind.stbChangeExam.setTitle("变更考试项目").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        //岗位信息
        mineViewModel.getStationTradeList("1", "", "")
        mineViewModel.mJobIndustryResponse.observe(this, object : BaseStateObserver<List<JobIndustryResponse>>() {
            override fun getRespDataSuccess(it: List<JobIndustryResponse>) {
                it.run {
                    // Both station and industry lists come back through this one observer; the
                    // first item's data type routes the list, 1 to the station popup and anything
                    // else to the industry popup. An empty list is ignored.
                    if (isEmpty()) return@run
                    if (this[0].dataType == 1) {
                        Log.e(TAG, size.toString())
                        showWindow(this)
                    }
                    else {
                        Log.e(TAG, size.toString())
                        showWindowIndustry(this)
                    }
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        mineViewModel.getStationTradeList("0", "", "")

        //单个考试项目信息
        mineViewModel.getToBeLearnEnrollInfo()

        // The enrolment info is kept in a field, and here the loading dialog is dismissed on
        // success rather than in getRespDataEnd.
        mineViewModel.toBeLearnEnrollInfoResponse.observe(this, object : BaseStateObserver<ToBeLearnEnrollInfoResponse>(){
            override fun getRespDataSuccess(it: ToBeLearnEnrollInfoResponse) {
                dismissLoadingDialog()
                toBeLearnEnrollInfoResponse = it
            }

            override fun getRespDataEnd() {
            }
        })

        // Opens with whatever the latest dataType-1 response loaded; before any response arrives,
        // the popup has no data set.
        mBind.tvChangeExamClassification.setOnClickListener { window.show(mBind.llChangeExam) }
        mBind.tvChangeExamIndustry.setOnClickListener {
            var text = mBind.tvChangeExamClassification.text
            // The hint is not part of text, so this stays empty until a station is actually
            // chosen.
            if (text.isEmpty()) {
                ToastUtil.showMsg("请先选择岗位")
                return@setOnClickListener
            }
            // A chosen station that needs no industry makes this click do nothing, with no
            // message.
            if (mIsRelation!!)
                windowIndustry.show(mBind.llChangeExam)
        }
        mBind.tvConfirmChangeExam.setOnClickListener {
            // The body is a single JSON object, e.g. a station with ID 12 and no industry sends
            // StationID "12" and TradeID "", because selecting such a station clears mTradeID.
            val jsonObject = JsonObject()
            jsonObject.addProperty("StudentExamineeIdentityID", KVUtil.getString("user_student_examineeidentityid"))
            jsonObject.addProperty("StationID", mStationID)
            jsonObject.addProperty("TradeID", mTradeID)
            val mediaType = "application/json".toMediaTypeOrNull()
            val requestBody = jsonObject.toString().toRequestBody(mediaType)
            mineViewModel.getChangeExamEnrollProjectInfo(requestBody)
        }
        mineViewModel.mChangeExamEnrollProjectInfo.observe(this, object : BaseStateObserver<Any>(){
            override fun getRespDataSuccess(it: Any) {
                it.run {
                    // The cast requires the result to be a Double; 0.0 opens GoStudyActivity, and
                    // any other number leaves the user here with no message.
                    if (it as Double == 0.0){
                        val intent = Intent(this@ChangeExamItemsActivity, GoStudyActivity::class.java)
                        intent.putExtra("examEnrollInfoID", KVUtil.getString("examenrollinfoid"))
                        // The stored KVUtil value is used only when the field is null; an empty
                        // string is passed on as it is.
                        intent.putExtra("stationID", if (mStationID != null) mStationID else KVUtil.getString("mStationID"))
                        intent.putExtra("stationName",mBind.tvChangeExamClassification.text.toString())
                        intent.putExtra("tradeID", if (mTradeID != null) mTradeID else KVUtil.getString("mTradeID") )
                        intent.putExtra("tradeName",mBind.tvChangeExamIndustry.text.toString())
                        intent.putExtra("StationCode",mStationCode)
                        intent.putExtra("TradeCode",mTradeCode)
                        intent.putExtra("isChange", false)
                        startActivity(intent)
                        // Finishing removes this screen, so Back from GoStudyActivity does not
                        // return here.
                        finish()
                    }
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Replaces the station popup's data and listener each time a station list arrives, and returns
     * early once the activity is finishing or destroyed. The name, gender and ID card fields are
     * filled here too, so they stay blank until a station list has arrived.
     */
    private fun showWindow(mOptionsItems: List<JobIndustryResponse>) {
        if (isFinishing || isDestroyed) return
        window.setData(mOptionsItems)

        window.setOnSelectItemListener(object : IndustryPostPopupKtWindow.OnSelectItemListener {
            override fun onSelectItem(pos: Int) {
                // pos indexes the list captured by this listener, which is the list given in the
                // same call to setData.
                mStationCode = mOptionsItems[pos].code.toString()
                mStationID = mOptionsItems[pos].iD.toString()
                mIsRelation = mOptionsItems[pos].isRelation
                mBind.tvChangeExamClassification.text = mOptionsItems[pos].name
                if (mOptionsItems[pos].isRelation) {
                    mBind.tvChangeExamIndustry.hint = "请选择行业"
                }
                else{
                    // Clearing the trade fields stops an industry picked for an earlier station
                    // from being sent with this one.
                    mTradeID = ""
                    mTradeCode = ""
                    mBind.tvChangeExamIndustry.text = ""
                    mBind.tvChangeExamIndustry.hint = "您选择的岗位不需要选择行业"
                    mBind.tvChangeExamIndustry.setTextColor(Color.parseColor("#888888"))
                }
                // The text here is the item's name, so grey is used only if an item is literally
                // named like the placeholder.
                if (mBind.tvChangeExamClassification.text == "请选择岗位")
                    mBind.tvChangeExamClassification.setTextColor(Color.parseColor("#888888"))
                else
                    mBind.tvChangeExamClassification.setTextColor(Color.parseColor("#333333"))
            }
        })
        mBind.tvChangeExamName.text = KVUtil.getString("user_name")
        // A value of "1" shows 男, any other non-empty value shows 女, and a missing or empty value
        // leaves the field blank.
        if (KVUtil.getString("user_Gender").isNullOrEmpty())
            mBind.tvChangeExamGender.text = ""
        else
            mBind.tvChangeExamGender.text = if (KVUtil.getString("user_Gender") == "1") "男" else "女"
        mBind.tvChangeExamIdcard.text = KVUtil.getString("USER_CARDNO")
    }

    /**
     * Same pattern as showWindow, but it sets only the trade code, the trade ID and the industry
     * text.
     */
    private fun showWindowIndustry(mOptionsItems: List<JobIndustryResponse>) {
        if (isFinishing || isDestroyed) return
        windowIndustry.setData(mOptionsItems)

        windowIndustry.setOnSelectItemListener(object : IndustryPostPopupKtWindow.OnSelectItemListener {
            override fun onSelectItem(pos: Int) {
                mTradeCode = mOptionsItems[pos].code.toString()
                mTradeID = mOptionsItems[pos].iD.toString()
                mBind.tvChangeExamIndustry.text = mOptionsItems[pos].name
                if (mBind.tvChangeExamIndustry.text == "请选择行业")
                    mBind.tvChangeExamIndustry.setTextColor(Color.parseColor("#888888"))
                else
                    mBind.tvChangeExamIndustry.setTextColor(Color.parseColor("#333333"))
            }
        })
    }

}
