/*
 * Lets the user search social units by keyword, narrow the search by a city and then a district
 * chosen from two popup windows, and view the trained and qualified staff figures of one picked
 * unit on a two-page ViewPager. init builds the pages through setMasterTabs, requests the first
 * area list, and observes three MineViewModel streams. Area results go to the city or district
 * popup depending on mCityType. Keyword results fill the unit list. Staff results fill both pages
 * and the header text, and they are kept in trainingAndQualified so that switching tabs can redraw
 * the header. isShowTure stops the text watcher from starting a new search when a picked unit's
 * name is written into the search field.
 */
package com.sollevex.exam.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityUnitperformanceDutiesBinding
import com.sollevex.exam.ui.mine.adapter.QualifiedAndTrainingAdapter
import com.sollevex.exam.ui.mine.adapter.SocialUnitListAdapter
import com.sollevex.exam.ui.mine.adapter.TrainingAndQualifiedAdapter
import com.sollevex.exam.ui.mine.bean.AreaDictionaryResponse
import com.sollevex.exam.ui.mine.bean.SocialUnitResponse
import com.sollevex.exam.ui.mine.bean.TrainingAndQualifiedResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.KeyboardUtil
import com.sollevex.exam.view.QuickPageAdapter
import com.sollevex.exam.window.CityPopupKtWindow
import java.text.NumberFormat
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for searching units and showing the trained and qualified staff figures of the unit that
 * is picked.
 */
class UnitPerformanceDutiesActivity : BaseActivity<ActivityUnitperformanceDutiesBinding>() {

    /**
     * Provided through Koin's viewModel delegate. The same instance serves the area, unit-search
     * and staff requests.
     */
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * One RecyclerView per tab title. The staff observers cast mViews[0] to
     * QualifiedAndTrainingAdapter and mViews[1] to TrainingAndQualifiedAdapter, so this order must
     * match the order in which setMasterTabs creates the pages.
     */
    private val mViews: MutableList<RecyclerView> = ArrayList(2) //ViewPager各页列表
    lateinit var socialUnitListAdapter: SocialUnitListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the last staff response that carried data. It is set back to null by getRespSuccess,
     * and onTabSelected falls back to zero texts while it is null.
     */
    var trainingAndQualified: TrainingAndQualifiedResponse? = null
    /**
     * Set to true when a unit is picked, so afterTextChanged skips searching. beforeTextChanged
     * clears it again once the field was empty before an edit.
     */
    private var isShowTure: Boolean = false
    /**
     * startX and startY hold the ACTION_DOWN position; moveX and moveY hold the latest ACTION_MOVE
     * position of the current gesture.
     */
    private var startX = 0F
    private var startY = 0F
    private var moveX = 0F
    private var moveY = 0F
    private var isSelectTouch = false//因为系统调用onTouch会被多次调用 过滤掉第一次调用以外的方法 因为第一次调用后已经能够判断上下滑动

    //创建tab页
    private fun createTabView(str: String, bold: Boolean): View {
        // Inflated with no parent and returned with the given label, in bold when requested.
        val v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null)
        val tv = v.findViewById<TextView>(R.id.tab_text)
        tv.text = str
        if (bold) {
            tv.setTypeface(tv.typeface, Typeface.BOLD)
        }
        return v
    }

    // 传一个分子和分母，返回分数的百分比的字符串
    private fun getPercent(p1: Int, p2: Int): String {
    /*  NumberFormat主要提供格式化数字、解析数字的功能 */
        val numberFormat = NumberFormat.getNumberInstance()
        // Rounds to a whole number. getPercent(3, 4) gives 75 and returns "75"; getPercent(2, 3)
        // gives 66.67 and returns "67". The default locale decides grouping and digits.
        numberFormat.maximumFractionDigits = 0 //不保留小数位
        // 分母为0时没有百分比可算
        if (p2 == 0) {
            // Returned before dividing, because a float division by zero would give NaN or
            // Infinity and print as such.
            return "0"
        }
        return numberFormat.format(p1.toFloat() / p2.toFloat() * 100)
    }

    /**
     * The city popup and the district popup (areaWindow) are two separate instances. Both are
     * built lazily on first use and anchored to llUnitPerform.
     */
    private val window:CityPopupKtWindow by lazy { CityPopupKtWindow(this, mBind.llUnitPerform) }
    private val areaWindow:CityPopupKtWindow by lazy { CityPopupKtWindow(this, mBind.llUnitPerform) }
   /**
    * Sends the next area-list result to a popup. It starts at -1 (city), becomes 1 once a city is
    * picked so the child areas fill the district popup, and becomes 0 once a district is picked.
    */
   private var mCityType : Int? = -1
    /**
     * Set from the picked unit and sent as a string to getTrainingAndQualifiedStaffs.
     */
    private var mSocialUnitId : Int? = -1


    /**
     * Loads the city options. Picking one sets mCityType to 1 before requesting that city's child
     * areas, so the observer hands them to showArea. It also searches units by the current keyword
     * and the city ID.
     */
    private fun showWindow(options: List<AreaDictionaryResponse>) {
        window.setData(options)
        window.setOnSelectItemPopUpListener(object : CityPopupKtWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                mCityType = 1
                mBind.tvCitySelect.text = options[position].name
                mineViewModel.getAreaDictionaryList("", options[position].iD.toString())

                mineViewModel.getSocialUnitListByKeyWord(mBind.etUnitPerformText.text.toString() , options[position].iD.toString(),"", "")
            }
        })
    }

    /**
     * Loads the district options. Picking one searches units by keyword, the district ID and the
     * district's parentId.
     */
    private fun showArea(options: List<AreaDictionaryResponse>) {
        areaWindow.setData(options)
        areaWindow.setOnSelectItemPopUpListener(object : CityPopupKtWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                mBind.tvAreaSelect.text = options[position].name
                mCityType = 0
                mineViewModel.getSocialUnitListByKeyWord(mBind.etUnitPerformText.text.toString() , options[position].iD.toString(),options[position].parentId.toString(), "")
            }
        })
    }



    /**
     * Keeps a Boolean in the page view's tag. onTabSelected reads it back, with false as the
     * default, and stores it again.
     */
    private fun lockSmartRefresh(position: Int, bool: Boolean) {
        mViews[position].setTag(bool)
    }


    /** 进行设置TabLayout的相关数据 */
    @SuppressLint("ClickableViewAccessibility")
    private fun setMasterTabs(mTabLayout: TabLayout, mViewPager: ViewPager) {
        val tabTexts = resources.getStringArray(R.array.tx_master_tabs)
        val itemDecorationRight = resources.getDimensionPixelSize(R.dimen.view_6_dp)
        val itemDecorationLeftAndRight = resources.getDimensionPixelSize(R.dimen.view_14_dp)
        val itemOffset = resources.getDimensionPixelSize(R.dimen.view_40_dp)
        // it2 is the page index. Page 0 gets QualifiedAndTrainingAdapter and every later page gets
        // TrainingAndQualifiedAdapter.
        tabTexts.forEachIndexed { it2, s ->
            val view = RecyclerView(this)
            view.layoutManager = LinearLayoutManager(this)
            //避免惯性滑动到顶部 回弹效果
            view.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            //让item在Rv边缘部分可以完全显示
            view.clipToPadding = false

            //解决 外层和内层 滑动冲突
            view.setOnTouchListener { v, event ->
                if (event != null) {
                    // The listener writes the shared start, move and isSelectTouch fields, so a
                    // gesture on any page overwrites them.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> { //按下
                            startX = event.x
                            startY = event.y

//                           先禁止上级容器滑动
                            mBind.vpMineMaster.setIsScroll(false)
                            isSelectTouch = false

                        }
                        MotionEvent.ACTION_UP -> { //抬起
                            // Paging is switched off again at the end of each gesture.
                            mBind.vpMineMaster.setIsScroll(false)
                            isSelectTouch = false
                        }
                        MotionEvent.ACTION_MOVE -> {  //滑动
                            moveX = event.x
                            moveY = event.y
                            val scrollYDistance: Float = moveY
                            // The direction is decided once per gesture, on the first move where
                            // dx and dy differ. A tie leaves it open. Example: down at (100,100),
                            // move to (130,110): dx 30 > dy 10, so paging is switched on.
                            if (!isSelectTouch) {
                                if (abs(scrollYDistance-startY)>abs(moveX-startX)){
//                                    上下滑动
                                    mBind.vpMineMaster.setIsScroll(false)
                                    isSelectTouch = true

                                }else if(abs(moveX-startX) >abs((scrollYDistance-startY))){
//                                    左右滑动
                                    mBind.vpMineMaster.setIsScroll(true)
                                    isSelectTouch = true
                                }
                            }
                        }
                    }
                }

               // Returning false lets the RecyclerView still handle the event and scroll itself.
               false
            }

            //把item页加进去
            view.adapter = if (it2 == 0) QualifiedAndTrainingAdapter() else TrainingAndQualifiedAdapter()
            mViews.add(view)
        }
        tabTexts.forEach {
            mTabLayout.addTab(mTabLayout.newTab())
        }
        //绑定ViewPager
        mTabLayout.setupWithViewPager(mViewPager)
        // Equal to the page count, so every page stays built while off screen.
        mViewPager.offscreenPageLimit = tabTexts.size
        mViewPager.adapter = QuickPageAdapter(mViews)
        // The titles are written after the adapter is set, so each tab shows its string from
        // tx_master_tabs.
        for (i in tabTexts.indices) {
            val title = mTabLayout.getTabAt(i)
            title?.text = tabTexts[i]
        }
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Page 0 shows the qualified rate and counts from qualifiedStaffs. Every other page
            // shows the in-training rate and counts from trainingStaffs.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val index = it.position
                    if (trainingAndQualified != null) {
                        if (index == 0) {
                            mBind.tvQualificationRate.text = "合格率${
                                getPercent(
                                    trainingAndQualified!!.qualifiedStaffs.staffs,
                                    trainingAndQualified!!.qualifiedStaffs.trainStaffs
                                )
                            }%"
                            mBind.tvNumberTrainees.text = "应训人数${trainingAndQualified!!.qualifiedStaffs.trainStaffs}人"
                            mBind.tvQualifiedPersonnel.text = "合格人数${trainingAndQualified!!.qualifiedStaffs.staffs}人"
                        } else {
                            mBind.tvQualificationRate.text = "在训率${
                                getPercent(
                                    trainingAndQualified!!.trainingStaffs.staffs,
                                    trainingAndQualified!!.trainingStaffs.trainStaffs
                                )
                            }%"
                            mBind.tvNumberTrainees.text = "应训人数${trainingAndQualified!!.trainingStaffs.trainStaffs}人"
                            mBind.tvQualifiedPersonnel.text = "在训人数${trainingAndQualified!!.trainingStaffs.staffs}人"
                        }
                    } else {
                        // With no response yet, or after a data-less success, the header shows
                        // zeros in the page 0 wording.
                        mBind.tvQualificationRate.text = "合格率 0%"
                        mBind.tvNumberTrainees.text = "应训人数0人"
                        mBind.tvQualifiedPersonnel.text = "合格人数0人"
                    }
                    //执行设置
                    lockSmartRefresh(index, mViews[index].getTag() as Boolean? ?: false)
                }
            }
        })
    }

    //dp px相互转换
    fun dp2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28px.
        val scale: Float = context.resources.displayMetrics.density   //手机屏幕密度
        return (dpValue * scale + 0.5f).toInt()                   //四舍五入乘以密度
    }

    /** 返回当前 UI 的 XML 布局 Id */
    override fun getLayoutID(): Int = R.layout.activity_unitperformance_duties

    @SuppressLint("ClickableViewAccessibility")
    override fun init() {
        val mTabLayout = mBind.tlMineMaster
        val mViewPager = mBind.vpMineMaster
        // Must run before the staff observer is registered, because that observer indexes and
        // casts mViews.
        setMasterTabs(mTabLayout, mViewPager)

        // This runs while mCityType is still -1, so the result fills the city popup.
        mineViewModel.getAreaDictionaryList("","1919")
        /************************************************** 单位列表 ****************************************************************/
        socialUnitListAdapter = SocialUnitListAdapter()
         mBind.rvCompanyUnitperfor.adapter = socialUnitListAdapter
         linearLayoutManager = LinearLayoutManager(this)
        // Nested scrolling is off for this list, so it does not scroll together with an enclosing
        // scrolling parent.
        mBind.rvCompanyUnitperfor.isNestedScrollingEnabled = false
        mBind.rvCompanyUnitperfor.layoutManager = linearLayoutManager



        mBind.tvCancelUnit.setOnClickListener {
            finish()
        }
//        标题栏返回
        mBind.stbUnitperformanceDuties.setOnClickListener(object :SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }

        })

        /************************************** 点击搜索到的某一个单位 得到该单位的在训和合格人员统计******************************************/
        socialUnitListAdapter.setOnItemClickListener { adapter, view, position ->
            isShowTure = true
            // Assumes every adapter item is a SocialUnitResponse.
            val obtainSinner = adapter.data[position] as SocialUnitResponse
            mSocialUnitId = obtainSinner.iD
            // Hides the search result list and shows the statistics area in its place.
            mBind.llUnitCityLayout.visibility = View.GONE
            mBind.llEvaluateExaminers.visibility = View.VISIBLE
            // isShowTure is set above before this setText, so the text watcher does not search for
            // the unit's own name.
            mBind.etUnitPerformText.setText(Editable.Factory.getInstance().newEditable(obtainSinner.unitName))
            // City and district labels go back to the placeholder. mCityType keeps its value.
            mBind.tvCitySelect.text = "请选择"
            mBind.tvAreaSelect.text = "请选择"
            /****************************** 根据单位ID 查询在训及合格人数 */
            mineViewModel.getTrainingAndQualifiedStaffs(mSocialUnitId.toString())
            // Closes the soft keyboard that was opened for typing the keyword.
            KeyboardUtil.closeKBoard(this,view)

        }
//         根据点击的单位ID 返回的在训和合格人员列表
        mineViewModel.mTrainingAndQualifiedStaffs.observe(this, object : BaseStateObserver<TrainingAndQualifiedResponse>(null) {
                // Header figures always come from qualifiedStaffs, matching page 0, even when
                // another tab is selected.
                override fun getRespDataSuccess(resp: TrainingAndQualifiedResponse) {
                    trainingAndQualified = resp
                    mBind.tvQualificationRate.text = "合格率${
                        getPercent(
                            resp.qualifiedStaffs.staffs,
                            resp.qualifiedStaffs.trainStaffs
                        )
                    }%"
                    mBind.tvNumberTrainees.text = "应训人数${resp.qualifiedStaffs.trainStaffs}人"
                    mBind.tvQualifiedPersonnel.text = "合格人数${resp.qualifiedStaffs.staffs}人"

                    // Closes a loading dialog, if one is shown, once the statistics are written.
                    dismissLoadingDialog()
                        // An empty list clears the adapter's data in place and refreshes it,
                        // instead of passing an empty list to setList.
                        if (resp.qualifiedStaffs.staffList.isNotEmpty()) {
                        (mViews[0].adapter as QualifiedAndTrainingAdapter).setList(resp.qualifiedStaffs.staffList)
                    }else{
                        (mViews[0].adapter as QualifiedAndTrainingAdapter).data.clear()
                        (mViews[0].adapter as QualifiedAndTrainingAdapter).notifyDataSetChanged()
                    }
                    if (resp.trainingStaffs.staffList.isNotEmpty()) {
                        (mViews[1].adapter as TrainingAndQualifiedAdapter).setList(resp.trainingStaffs.staffList)
                    }else{
                        (mViews[1].adapter as TrainingAndQualifiedAdapter).data.clear()
                        (mViews[1].adapter as TrainingAndQualifiedAdapter).notifyDataSetChanged()
                    }
                }

                // Resets the cached response, the header and both pages when this callback fires.
                override fun getRespSuccess() {
                    trainingAndQualified = null
                    mBind.tvQualificationRate.text = "合格率 0%"
                    mBind.tvNumberTrainees.text = "应训人数0人"
                    mBind.tvQualifiedPersonnel.text = "合格人数0人"

                    (mViews[0].adapter as QualifiedAndTrainingAdapter).data.clear()
                    (mViews[0].adapter as QualifiedAndTrainingAdapter).notifyDataSetChanged()
                    (mViews[1].adapter as TrainingAndQualifiedAdapter).data.clear()
                    (mViews[1].adapter as TrainingAndQualifiedAdapter).notifyDataSetChanged()
                }

                override fun getRespDataEnd() {

                }
            })



// 监听输入内容
        mBind.etUnitPerformText.addTextChangedListener(object : TextWatcher {
            // 内容发生改变之后的操作
            override fun afterTextChanged(s: Editable?) {
                // Every edit searches by the full text while no unit is picked. City and district
                // filters are not sent here.
                if (isShowTure==false) {
                    mineViewModel.getSocialUnitListByKeyWord(mBind.etUnitPerformText.text.toString(), "","", "")
                }
            }

            // 内容发生改变之前的操作
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // s is the text before the edit. Typing into an empty field clears the flag, so
            // afterTextChanged for that same edit searches again.
            if (s.isNullOrEmpty()){
                isShowTure = false
            }
            }

            // 内容发生改变的时的操作
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })



// 点击搜索
        mBind.etUnitPerformText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                // An empty field shows a toast and sends no request. Otherwise a loading dialog is
                // shown until the search result arrives.
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> {
                        if (mBind.etUnitPerformText.text.isNotEmpty()) {
                            showLoadingDialog()
                            mineViewModel.getSocialUnitListByKeyWord(mBind.etUnitPerformText.text.toString(), "","", "")
                        } else {
                            ToastUtil.showMsg("请输入要搜索的关键词")
                        }
                    }
                }
                // true consumes the IME action. Any other action returns false and keeps its
                // default handling.
                true
            } else {
                false
            }
        }

        /*************************** 城市选择 ****************************/

        mBind.llUnitperforCitySelect.setOnClickListener {
            // The keyboard is closed before the popup is shown.
            KeyboardUtil.closeKBoard(this,it)
            window.show(mBind.llUnitPerform)
        }


        /*************************** 区县选择 ****************************/
        mBind.llUnitperforAreaSelect.setOnClickListener {
            KeyboardUtil.closeKBoard(this,it)
            areaWindow.show(mBind.llUnitPerform)
        }



//根据输入的关键字搜索列表
    mineViewModel.socialUnitListByKeyWord.observe(this, object : BaseStateObserver<List<SocialUnitResponse>>(null) {
                // Results replace the current list instead of being appended to it.
                override fun getRespDataSuccess(resp: List<SocialUnitResponse>) {
                    dismissLoadingDialog()
                    if (socialUnitListAdapter.data.isNotEmpty()){
                        socialUnitListAdapter.data.clear()
                    }
                    socialUnitListAdapter.addData(resp)
                    resp.size
                    // The list is shown only when it has results, and the statistics area is
                    // hidden then. With no results only the list is hidden.
                    if (socialUnitListAdapter.data.isNotEmpty()) {
                        mBind.llUnitCityLayout.visibility = View.VISIBLE
                        mBind.llEvaluateExaminers.visibility = View.GONE
                    }else{
                        mBind.llUnitCityLayout.visibility = View.GONE
                    }

                }

                override fun getRespDataEnd() {
                }
            })






        // 城市列表
        mineViewModel.areaDictionaryResponse.observe(this,object :BaseStateObserver<List<AreaDictionaryResponse>>(null) {
                // Routes each area list by mCityType. A value of 1 means the list holds a city's
                // districts; any other value fills the city popup.
                override fun getRespDataSuccess(resp: List<AreaDictionaryResponse>) {
                    dismissLoadingDialog()

                    resp.size
                    if (mCityType != 1){
                        showWindow(resp)
                    }else{

                        showArea(resp)
                    }

                }

                override fun getRespDataEnd() {
                }
            })


    }




}
