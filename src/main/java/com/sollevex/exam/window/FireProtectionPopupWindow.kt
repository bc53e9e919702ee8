/*
 * Shows a full-screen, focusable popup over a parent ViewGroup that lists assigned positions in a
 * two-column grid and firefighters in a vertical list. The constructor inflates the layout, and
 * bindView then wires both RecyclerViews to their adapters, so setData and show work only on a
 * constructed instance. A tap on an assigned item's delete icon and a tap on a firefighter item
 * both end in OnfitListener.onChange with an id string, so a listener must be registered with
 * setOnfitListener before the user can tap. Outside touches do not dismiss it; only the cancel
 * text does.
 */
package com.sollevex.exam.window

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sollevex.exam.R
import com.sollevex.exam.ui.mine.adapter.FirefightersAdapter
import com.sollevex.exam.ui.mine.adapter.OnSubclassItemClickListener
import com.sollevex.exam.ui.mine.adapter.PositionAssignedAdapter
import com.sollevex.exam.ui.mine.bean.FirefightersBean
import com.sollevex.exam.ui.mine.bean.StaffBean
import com.sollevex.exam.ui.mine.bean.StudentSocialStaff

class FireProtectionPopupWindow constructor(val context: Context, val parent: ViewGroup) :
        PopupWindow(), OnSubclassItemClickListener {
    private lateinit var mLogOutWindow: MineSecurityManagementWindow
    private var mRvPositionFireProtection: RecyclerView? = null
    private var tv_position_fire_protection: TextView? = null
    private var tv_position_fire_protection_details: TextView? = null
    private var mRvFirefightersFireProtection: RecyclerView? = null
    lateinit var mPositionAssignedAdapter: PositionAssignedAdapter
    lateinit var mFirefightersAdapter: FirefightersAdapter
    lateinit var linearFirefighters: LinearLayoutManager
    private var mListener: OnfitListener? = null
    /**
     * Holds the last authority flag passed to setData; setData pushes the same flag into both
     * adapters.
     */
    var mIsAuthority: Boolean? = false
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.window_global_controller_fire_protection, parent, false)
        //popWindow基本属性
        //宽高
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        // A translucent black backdrop (alpha 0x80) covers the screen behind the content.
        this.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        // 设置动画
        this.animationStyle = R.style.alpha_window_anim
        //设置获取焦点
        this.isFocusable = true
        //禁令用户点击外部消失的方式
        this.isOutsideTouchable = false
        //消费掉触屏事件，不允许外部事件点击
        this.isTouchable = true
        val mContentView = getContentView()
        // Views are looked up once here, and every later method relies on the fields and lateinit
        // adapters that bindView sets.
        bindView(mContentView)
    }

    // 绑定ui和初始数据绑定
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindView(view: View) {
        mLogOutWindow = MineSecurityManagementWindow(context, view.findViewById(R.id.ll_show_off_deductible) as ViewGroup)
        mRvPositionFireProtection = view.findViewById(R.id.rv_position_fire_protection)
        tv_position_fire_protection = view.findViewById(R.id.tv_position_fire_protection)
        tv_position_fire_protection_details = view.findViewById(R.id.tv_position_fire_protection_details)
        mRvFirefightersFireProtection = view.findViewById(R.id.rv_firefighters_fire_protection)
        mRvPositionFireProtection!!.isNestedScrollingEnabled = false
        mRvPositionFireProtection!!.layoutManager = GridLayoutManager(context, 2)
        mPositionAssignedAdapter = PositionAssignedAdapter(null, null)
        mRvPositionFireProtection!!.adapter = mPositionAssignedAdapter
        // Only iv_delete_icon is registered as a clickable child, so the when below only ever sees
        // that id.
        mPositionAssignedAdapter.addChildClickViewIds(R.id.iv_delete_icon)
        mPositionAssignedAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast holds because setData only adds StudentSocialStaff items to this
                // adapter.
                val myData = adapter.data[position] as StudentSocialStaff
                when (view.id) {
                    R.id.iv_delete_icon -> {
                        when (myData.resourceType) {
                            // Only resourceType 1 or 3 forwards the item's id, so iD 42 becomes
                            // onChange("42"); taps on other types are ignored. mListener must
                            // already be set, because the !! throws otherwise.
                            1, 3 -> {
                                mListener!!.onChange(myData.iD.toString())
                            }
                        }
                    }
                }
            }
        })
        linearFirefighters = LinearLayoutManager(context)
        mRvFirefightersFireProtection!!.isNestedScrollingEnabled = false
        mRvFirefightersFireProtection!!.layoutManager = linearFirefighters
        // Passing this lets the adapter report firefighter taps back through onItemClick.
        mFirefightersAdapter = FirefightersAdapter(null, null, this)
        mRvFirefightersFireProtection!!.adapter = mFirefightersAdapter
        //取消关闭
        view.findViewById<TextView>(R.id.tv_cancel_close).setOnClickListener {
            this@FireProtectionPopupWindow.dismiss()
        }
    }

    //接口回调数据处理
    override fun onItemClick(staffBean: StaffBean) {
        // Firefighter taps use the same onChange callback as grid deletions; only the source of
        // the id differs. A listener must be set first.
        mListener!!.onChange(staffBean.id.toString())
    }

    /**
     * Replaces the contents of both lists. Existing items are cleared and the adapters notified
     * before the new items are appended, so repeated calls do not add up rows.
     */
    fun setData(mStudentSocialStaff: List<StudentSocialStaff>, mFirefightersBean: List<FirefightersBean>, isAuthority: Boolean) {
        if (mPositionAssignedAdapter.data.size > 0) {
            mPositionAssignedAdapter.data.clear()
            mPositionAssignedAdapter.notifyDataSetChanged()
        }
        if (mFirefightersAdapter.data.size > 0) {
            mFirefightersAdapter.data.clear()
            mFirefightersAdapter.notifyDataSetChanged()
        }
        // An empty staff list hides the grid and both of its heading texts, while the firefighter
        // list still fills. For example, (emptyList(), two firefighters, true) shows only two
        // firefighter rows.
        if (mStudentSocialStaff.isNotEmpty()) {
            mRvPositionFireProtection!!.visibility = View.VISIBLE
            tv_position_fire_protection!!.visibility = View.VISIBLE
            tv_position_fire_protection_details!!.visibility = View.VISIBLE
        } else {
            mRvPositionFireProtection!!.visibility = View.GONE
            tv_position_fire_protection!!.visibility = View.GONE
            tv_position_fire_protection_details!!.visibility = View.GONE
        }
        mPositionAssignedAdapter.addData(mStudentSocialStaff)
        mFirefightersAdapter.addData(mFirefightersBean)
        this.mIsAuthority = isAuthority
        // The authority flag reaches the adapters after the new items are added.
        mPositionAssignedAdapter.setIsAuthority(isAuthority)
        mFirefightersAdapter.setIsAuthority(isAuthority)
    }

    fun setOnfitListener(listener: OnfitListener): Unit {
        mListener = listener
    }

    // 显示自定义窗口
    @SuppressLint("ResourceType")
    fun show(view: View?) {
        if (view != null) {
            // A non-null view sets the window height to the parent's current height, and that
            // height stays for later shows. A null view keeps the height last set, which starts as
            // MATCH_PARENT.
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    @SuppressLint("ResourceType")
    fun show(view: View?, contentBtn: Spanned) {
        if (view != null) {
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    // 声明对外提供事件接口
    interface OnfitListener {
        /**
         * Receives the id of the item the user acted on, as a string.
         */
        fun onChange(id: String)
        fun onGoForExam()
    }
}
