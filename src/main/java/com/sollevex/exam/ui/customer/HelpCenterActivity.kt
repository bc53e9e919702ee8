/*
 * Shows a searchable list of help questions and opens the chosen one in CustomerDetailsActivity.
 * Search text from the input field goes to CustomerViewModel.getGetQuestionAnswerInfoListPage,
 * which is called on every text edit and again on a GO, SEARCH or DONE keyboard action. Results
 * come back through the answerInfoListPageList observer, which refills the shared list and hands
 * it to the adapter. Tapping a row reads its entry from the adapter's data and forwards its name
 * and answer content as intent extras.
 */
package com.sollevex.exam.ui.customer

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityHelpcenterBinding
import com.sollevex.exam.ui.customer.adapter.CustomerFragmentAdapter
import com.sollevex.exam.ui.customer.bean.FragmentCustomerData
import com.sollevex.exam.ui.customer.bean.FragmentCustomerResponse
import com.sollevex.exam.ui.customer.viewmodel.CustomerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpCenterActivity : BaseActivity<ActivityHelpcenterBinding>() {

    private val customerViewModel: CustomerViewModel by viewModel()
    lateinit var customerFragmentAdapter: CustomerFragmentAdapter
    lateinit var lm: LinearLayoutManager
    /**
     * Holds the current search results; each successful response replaces its whole contents, so
     * results from earlier searches are not kept.
     */
    var list: MutableList<FragmentCustomerData> = mutableListOf()


    override fun getLayoutID() = R.layout.activity_helpcenter

    override fun init() {
        mBind.stbHelpTitle
            .setTitle("帮助中心")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }

            })
        // The observer uses customerFragmentAdapter, so that field must be assigned before any
        // response is delivered to it.
        customerViewModel.answerInfoListPageList.observe(this, object : BaseStateObserver<FragmentCustomerResponse>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: FragmentCustomerResponse) {
                // Clearing before adding means a response with 3 items always leaves exactly 3
                // rows, whatever the previous search returned.
                if (!list.isNullOrEmpty()) {
                    list!!.clear()
                }
                for (data in it.data) {
                    list!!.add(data)
                }
                customerFragmentAdapter.setList(list!!)
                dismissLoadingDialog()
            }
        })
        // Created after the observer is registered but still inside init, and attached to the
        // RecyclerView below.
        customerFragmentAdapter = CustomerFragmentAdapter(null, null)
        lm = LinearLayoutManager(this)
        mBind.rvCustomerHelp.layoutManager = lm
        // The position check keeps the cast and index on adapter.data in range; taps outside it
        // start nothing.
        customerFragmentAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= 0 && position < adapter.data.size) {
                val data: FragmentCustomerData =
                    adapter.data[position] as FragmentCustomerData
                val intent = Intent(this, CustomerDetailsActivity::class.java)
                // The extra keys "Name" and "AnswerContent" must match the keys the details screen
                // reads.
                intent.putExtra("Name", data.name)
                intent.putExtra("AnswerContent", data.answerContent)
                startActivity(intent)
            }else {
                TAG
            }
        }
        mBind.tvCancelHelp.setOnClickListener {
            finish()
        }
        mBind.rvCustomerHelp.adapter = customerFragmentAdapter
        mBind.rvCustomerHelp.isNestedScrollingEnabled = false
        mBind.etHelpText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {}

            // Runs a query on every edit, with the trimmed text as the second argument and empty
            // strings for the other two; clearing the field also sends a query with an empty
            // keyword.
            override fun afterTextChanged(s: Editable?) {
                customerViewModel.getGetQuestionAnswerInfoListPage("",mBind.etHelpText.text.toString().trim(),"")
            }

        })
        // Returning true consumes GO, SEARCH and DONE so the keyboard's default handling is
        // skipped; any other action returns false and is handled normally.
        mBind.etHelpText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Unlike the text watcher, this path only searches when the field has text and
                    // otherwise asks the user for a keyword.
                    if (mBind.etHelpText.text.isNotEmpty()) {
                        customerViewModel.getGetQuestionAnswerInfoListPage(
                            "", mBind.etHelpText.text.toString().trim(), ""
                        )
                    }else {
                        ToastUtil.showMsg("请输入要搜索的关键词")
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }
}
