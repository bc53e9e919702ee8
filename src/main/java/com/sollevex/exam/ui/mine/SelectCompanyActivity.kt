/*
 * Lets the user search for a unit, optionally narrowed by a city and area chosen from two popups,
 * and returns the chosen unit to the caller as result extras. init wires everything: the prompt
 * link, the list, keyword search on each edit and on the keyboard action, and observers for the
 * two view-model streams. The mCityType field routes each area-dictionary response. At 0 it fills
 * the city popup, and at 1 it fills the area popup. Picking a city sets it to 1 and requests that
 * city's children, so the next response fills the area popup.
 */
package com.sollevex.exam.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivitySelectcompanyBinding
import com.sollevex.exam.ui.mine.adapter.SocialUnitListAdapter
import com.sollevex.exam.ui.mine.bean.AreaDictionaryResponse
import com.sollevex.exam.ui.mine.bean.SocialUnitResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.KeyboardUtil
import com.sollevex.exam.window.CityPopupKtWindow

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCompanyActivity: BaseActivity<ActivitySelectcompanyBinding>() {
    /**
     * Supplies both LiveData streams observed at the end of init, so every search and dictionary
     * request here ends in one of those two observers.
     */
    private val mineViewModel by viewModel<MineViewModel>()
    lateinit var socialUnitListAdapter: SocialUnitListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Lazily built city popup anchored to llSelectRom; it is only given data by showWindow.
     */
    private val window: CityPopupKtWindow by lazy { CityPopupKtWindow(this, mBind.llSelectRom) }
    /**
     * A separate popup instance for areas, filled only by showArea, so city and area choices keep
     * independent data and listeners.
     */
    private val areaWindow: CityPopupKtWindow by lazy { CityPopupKtWindow(this, mBind.llSelectRom) }
    /**
     * Routes area-dictionary responses: 0 sends them to showWindow, 1 to showArea, and any other
     * value to neither. It is set to 1 only in the city listener and never reset, so after the
     * first city pick every later dictionary response goes to the area popup.
     */
    private var mCityType: Int? = 0
    private var mAreaDictionaryResponse: List<AreaDictionaryResponse> = mutableListOf()

    override fun getLayoutID(): Int {
        return R.layout.activity_selectcompany
    }

    override fun init() {
        mBind.stbSelectCompanyTitle.setTitle("选择单位").setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        // The anchor becomes a URLSpan whose URL is user_prompt, which makeLinkClickable later
        // matches to open the add-unit screen.
        val htmlStr = Html.fromHtml("如果下方未查询出您的单位名称，您可以选择贵单位的“市”、“区”或点击<font  ><a href='user_prompt' >“新增单位”</a></font>", Html.FROM_HTML_MODE_LEGACY)
        if (htmlStr != null) {
            val strBuilder = SpannableStringBuilder(htmlStr)
            // Collects every URLSpan over the whole text; each is swapped for a ClickableSpan
            // covering the same range.
            val urls = strBuilder.getSpans(0, htmlStr.length, URLSpan::class.java)
            for (url in urls) {
                makeLinkClickable(strBuilder, url)
            }
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan,
            // and the link would do nothing.
            mBind.tvPrompt.movementMethod = LinkMovementMethod.getInstance()
            mBind.tvPrompt.text = strBuilder
        }
        //城市和区域数据请求
        mineViewModel.getAreaDictionaryList("", "1919")

        // Starts empty; rows arrive only through addData in the search observer.
        socialUnitListAdapter = SocialUnitListAdapter(null, null)
        mBind.rvCompany.adapter = socialUnitListAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvCompany.isNestedScrollingEnabled = false
        mBind.rvCompany.layoutManager = linearLayoutManager

        mBind.tvCancelSelectCompany.setOnClickListener { finish() }
        // The position indexes adapter.data, which holds the latest search result cast to
        // SocialUnitResponse.
        socialUnitListAdapter.setOnItemClickListener { adapter, view, position ->
            val socialUnitResponse = adapter.data[position] as SocialUnitResponse
            val intent = Intent()
            intent.putExtra("UnitName", socialUnitResponse.unitName?: "")
            // A null address and the literal text "null" both become an empty string.
            intent.putExtra("Address", socialUnitResponse.address?.let { if(it == "null") "" else it } ?: "")
            // The IDs go out through string templates, so a null field arrives at the caller as
            // the text "null", not as an empty string.
            intent.putExtra("ID", "${socialUnitResponse.iD}")
            intent.putExtra("ProvinceID", "${socialUnitResponse.provinceID}")
            intent.putExtra("CityID", "${socialUnitResponse.cityID}")
            intent.putExtra("RegionID", "${socialUnitResponse.regionID}")
            intent.putExtra("TownID", "${socialUnitResponse.townID}")
            intent.putExtra("SocialCreditNumber", socialUnitResponse.socialCreditNumber?: "")
            // The caller reads the extras by these exact keys after RESULT_OK, and finish returns
            // control to it at once.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        mBind.etSelectCompanyText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable) {
                // Runs on every edit without a loading dialog and sends empty strings for the last
                // three arguments. A city or area picked in the popups is therefore not sent with
                // this request.
                mineViewModel.getSocialUnitListByKeyWord(mBind.etSelectCompanyText.text.toString(), "", "", "")
            }
        })

        // Returning true consumes the keyboard action; any other action returns false and keeps
        // the default handling.
        mBind.etSelectCompanyText.setOnEditorActionListener { v, actionId, event ->
            var flag = false
            when (actionId) {
                // The search with a loading dialog runs for GO, SEARCH and DONE, and each returns
                // true, which consumes the action.
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                    // 处理搜素的逻辑
                    if (actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                    ) {
                        //搜索内容有值的话
                        if (mBind.etSelectCompanyText.text.isNotEmpty()) {
                            // The dialog is closed in getRespDataSuccess of the unit-list
                            // observer.
                            showLoadingDialog()
                            mineViewModel.getSocialUnitListByKeyWord(mBind.etSelectCompanyText.text.toString(), "", "", "")
                        }else{
                            // With an empty field no request is made, but flag is still set to
                            // true, so the action is consumed anyway.
                            ToastUtil.showMsg("请输入要搜索的关键词")
                        }
                    }
                    flag = true
                }
                else -> {
                    flag = false
                }
            }
            flag
        }

        mBind.llCitySelect.setOnClickListener{
            KeyboardUtil.closeKBoard(this, it)
            window.show(mBind.llSelectRom)
        }
        mBind.llAreaSelect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            // Until a city has been picked, the shown code has given this popup no data.
            areaWindow.show(mBind.llSelectRom)
        }

        mineViewModel.socialUnitListByKeyWord.observe(this, object : BaseStateObserver<List<SocialUnitResponse>>(null){
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: List<SocialUnitResponse>) {
                dismissLoadingDialog()
                // Clearing first makes addData replace the list rather than append to it. For
                // example, 5 old rows and 3 new results leave 3 rows.
                if (socialUnitListAdapter.data.isNotEmpty()) {
                    socialUnitListAdapter.data.clear()
                    socialUnitListAdapter.notifyDataSetChanged()
                }
                socialUnitListAdapter.addData(it)
                // An empty result hides nsViewSelect, and any non-empty result shows it again.
                if (socialUnitListAdapter.data.isNotEmpty()) {
                    mBind.nsViewSelect.visibility = View.VISIBLE
                } else {
                    mBind.nsViewSelect.visibility = View.GONE
                }
            }
        })

        mineViewModel.areaDictionaryResponse.observe(this, object : BaseStateObserver<List<AreaDictionaryResponse>>(null){
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: List<AreaDictionaryResponse>) {
                dismissLoadingDialog()


                // The same stream serves both popups, so the current mCityType decides which popup
                // this response fills.
                if (mCityType == 1) {
                    showArea(it)
                }else if(mCityType == 0){
                    showWindow(it)
                }
            }
        })
    }

    /**
     * Swaps a parsed URLSpan for a ClickableSpan plus a dark-gray ForegroundColorSpan over the
     * same start, end and flags. Only the URL user_prompt opens NewlyAddedUnitsActivity; any other
     * URL does nothing on tap.
     */
    private fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if("user_prompt" == span.getURL()){
                    //跳转到新增单位页面
                    startActivity(Intent(this@SelectCompanyActivity, NewlyAddedUnitsActivity::class.java))
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(ForegroundColorSpan(Color.DKGRAY), start, end, flags)
        // Removing the original span leaves the new ClickableSpan as the only clickable span in
        // that range to handle the tap.
        strBuilder.removeSpan(span)
    }

    /**
     * Replaces the area popup's data and listener on every dictionary response. Picking an area
     * shows its name and searches with the typed keyword, the area's iD and its parentId.
     */
    private fun showArea(optionsItems: List<AreaDictionaryResponse>) {
        areaWindow.setData(optionsItems)
        areaWindow.setOnSelectItemPopUpListener { position ->
            mBind.tvAreaSelect.text = optionsItems[position].name
            mineViewModel.getSocialUnitListByKeyWord(mBind.etSelectCompanyText.text.toString(), "${optionsItems[position].iD}", "${optionsItems[position].parentId}", "")
        }
    }

    /**
     * Picking a city switches mCityType to 1 before requesting the city's children, so that
     * response reaches showArea. For a city whose iD is 12, it calls getAreaDictionaryList("",
     * "12") and a unit search with "12" as the second argument.
     */
    private fun showWindow(optionsItems: List<AreaDictionaryResponse>) {
        window.setData(optionsItems)
        window.setOnSelectItemPopUpListener { position ->
            mCityType = 1
            mBind.tvCitySelect.text = optionsItems[position].name
            mineViewModel.getAreaDictionaryList("", "${optionsItems[position].iD}")
            //加载市级的数据
            mineViewModel.getSocialUnitListByKeyWord(mBind.etSelectCompanyText.text.toString(), "${optionsItems[position].iD}", "", "")
        }
    }
}
