/*
 * Builds the online-consultation screen from two parts: a fixed two-tab bar whose second tab works
 * as a navigation button, and a ViewPager2 of question categories. The category request starts in
 * init, and the observer's success callback hands the list to initTabClass. initTabClass creates a
 * leading hot-questions page plus one CustomerFragment per category. The name and fragment lists
 * are filled in step, so each tab title shares an index with its page. The search bar only becomes
 * clickable once that success callback has run.
 */
package com.sollevex.exam.ui.customer

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityCustomerserviceBinding
import com.sollevex.exam.ui.customer.adapter.ProVPAdapter
import com.sollevex.exam.ui.customer.bean.CustomerResponse
import com.sollevex.exam.ui.customer.viewmodel.CustomerViewModel
import com.sollevex.exam.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerServiceActivity : BaseActivity<ActivityCustomerserviceBinding>() {

    private val customerViewModel: CustomerViewModel by viewModel()
    private var name: MutableList<String> = mutableListOf()
    private var fragment: MutableList<Fragment> = mutableListOf()
    override fun getLayoutID() = R.layout.activity_customerservice
    override fun init() {
        mBind.stCustomer.setTitle("在线咨询").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        customerViewModel.getGetQuestionAnswerTypeList()
        initTabTitle()
        customerViewModel.questionAnswerTypeList
            .observe(this,
                object : BaseStateObserver<List<CustomerResponse>>(null) {
                    override fun getRespDataSuccess(it: List<CustomerResponse>) {
                        initTabClass(it)

                    }

                    override fun getRespDataEnd() {

                    }

                })

    }

    private fun initTabClass(list: List<CustomerResponse>) {
        // Titles and pages are added in pairs. For example, types [A with iD 5] give titles ["热门",
        // "A"] and fragments for ids "0" and "5", where "0" makes CustomerFragment ask for hot
        // questions instead of a category.
        name.add("热门")
        fragment.add(CustomerFragment.newInstance("0", "0"))
        for (item in list) {
            name.add(item.typeName)
            fragment.add(CustomerFragment.newInstance(item.iD.toString(), item.typeName))
        }
        mBind.viewPager.adapter = ProVPAdapter(this, fragment)
        // Setting the limit to the page count keeps every category page created next to the
        // current one, so each fragment's lazyLoad request is not repeated by swiping back and
        // forth.
        mBind.viewPager.offscreenPageLimit = name.size
        // The mediator looks up each tab title in name by page position, so name must already hold
        // every title when attach runs.
        TabLayoutMediator(mBind.tabLayoutClassification, mBind.viewPager) { tab, position ->
            tab.text = name[position]

        }.attach()
        mBind.llSearch.setOnClickListener{
        startActivity(Intent(this,HelpCenterActivity::class.java))
        }

    }

    /**
     * tab标题代码
     */
    private fun initTabTitle() {
        mBind.tabLayout.addTab(mBind.tabLayout.newTab().setText("帮助中心"))
        mBind.tabLayout.addTab(mBind.tabLayout.newTab().setText("在线留言"))

        mBind.tabLayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // Tab 1 acts as a button. It routes to the login screen when
                // AppUtils.isUserPhone() is true, and to the online-message screen otherwise.
                if (tab?.position == 1) {
                    if (AppUtils.isUserPhone()) {
                        ARouter.getInstance().build("/login/LoginActivity").navigation()
                    }else
                    ARouter.getInstance().build("/ui/customer/OnlineMessageActivity").navigation()
                    // This runs after either branch and moves the selection back to tab 0. Tab 1
                    // therefore never stays selected, and tapping it again fires onTabSelected
                    // again.
                    mBind.tabLayout.getTabAt(0)?.select()

                }
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {

            }
        })

    }

    override fun onResume() {
        super.onResume()
    }

}
