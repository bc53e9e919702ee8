/*
 * Shows one category of customer-service questions as a list. init reads the category id from the
 * fragment arguments and sets up the RecyclerView and its row clicks. lazyLoad asks
 * CustomerViewModel for that category's question-answer page, and observe appends the returned
 * items to the adapter. A loading dialog opened in init is closed only in the success callback.
 * Instances should come from newInstance so that the argument keys match the ones init reads.
 */
package com.sollevex.exam.ui.customer

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseVMFragment
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.databinding.FragmentCustomerBinding
import com.sollevex.exam.ui.customer.adapter.CustomerFragmentAdapter
import com.sollevex.exam.ui.customer.bean.FragmentCustomerData
import com.sollevex.exam.ui.customer.bean.FragmentCustomerResponse
import com.sollevex.exam.ui.customer.viewmodel.CustomerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerFragment : BaseVMFragment<FragmentCustomerBinding>() {
    private val customerViewModel: CustomerViewModel by viewModel()
    lateinit var customerFragmentAdapter: CustomerFragmentAdapter
    /**
     * Filled from the argument stored under C_ID. If that argument is missing, toString turns it
     * into the string "null", which lazyLoad then sends as an ordinary id.
     */
    private var currentID: String = ""
    private var currentIndex: String = ""
    lateinit var lm: LinearLayoutManager
    var collectPosition = 0
    var list: MutableList<FragmentCustomerData> = mutableListOf()
    override fun getLayoutID() = R.layout.fragment_customer
    override fun init() {
        showLoadingDialog()
        arguments?.let {
            currentID = it.getString(C_ID).toString()
            currentIndex = it.getString(INDEX).toString()
        }
        customerFragmentAdapter = CustomerFragmentAdapter(null, null)
        lm = LinearLayoutManager(activity)
        mBind.rvCustomerFragment.layoutManager = lm
        //客户详情界面
        customerFragmentAdapter.setOnItemClickListener { adapter, view, position ->
            if (position in 0 until adapter.data.size) {
                val mData = adapter.data[position] as FragmentCustomerData
                val intent = Intent(context, CustomerDetailsActivity::class.java)
                intent.putExtra("Name", mData.name)
                intent.putExtra("AnswerContent", mData.answerContent)
                startActivity(intent)
            }
        }
        mBind.rvCustomerFragment.adapter = customerFragmentAdapter
        mBind.rvCustomerFragment.isNestedScrollingEnabled = false
    }

    private fun resetUI() {
    }

    override fun lazyLoad() {
        // Id "0" marks the hot-questions page that CustomerServiceActivity builds first. That page
        // sends an empty id and type with "true" as the third argument. Any other id filters by
        // category: for example, id "5" sends ("5", "", "").
        if (currentID == "0")
            customerViewModel.getGetQuestionAnswerInfoListPage("", "", "true")
        else
            customerViewModel.getGetQuestionAnswerInfoListPage(currentID, "", "")
    }

    override fun observe() {
        customerViewModel.answerInfoListPageList.observe(this, object :
            BaseStateObserver<FragmentCustomerResponse>(null) {
            override fun getRespDataSuccess(it: FragmentCustomerResponse) {
                for (item in it.data)
                    list.add(item)
                customerFragmentAdapter.addData(list)
                // getRespDataEnd is empty, so this is the only place in this class that dismisses
                // the dialog shown in init.
                dismissLoadingDialog()
            }


            override fun getRespDataEnd() {

            }


        })
    }

    companion object {

        /**
         * The category id is stored under the key "Name". init reads it back through this same
         * constant, so writer and reader stay in step.
         */
        private const val C_ID = "Name"
        private const val INDEX = "index"
        fun newInstance(cid: String, index: String): CustomerFragment {
            val fragment = CustomerFragment()
            val bundle = Bundle()
            bundle.putString(C_ID, cid)
            bundle.putString(INDEX, index)
            fragment.arguments = bundle
            return fragment
        }

    }

}
