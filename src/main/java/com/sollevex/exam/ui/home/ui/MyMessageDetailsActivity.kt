/*
 * Shows one notice from the extras passed by the list screen and tells the server it has been
 * read. init fills the title, content and time views straight from the intent, so the screen shows
 * exactly what the list item held. It then builds a JSON body holding that single id and sends it
 * through the view model. The observer on studentNoticeRecordUnreadCount only closes the loading
 * dialog on success.
 */
package com.sollevex.exam.ui.home.ui

import android.annotation.SuppressLint

import androidx.recyclerview.widget.LinearLayoutManager

import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityMymessagedetailsBinding
import com.sollevex.exam.ui.home.bean.MyMessageData
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("NAME_SHADOWING")
class MyMessageDetailsActivity : BaseActivity<ActivityMymessagedetailsBinding>() {

    private var name: String? = null
    private var type: String? = null

    private val homeViewModel by viewModel<HomeViewModel>()
    var list: List<MyMessageData> = ArrayList()

    lateinit var lm: LinearLayoutManager

    override fun getLayoutID(): Int {
        return R.layout.activity_mymessagedetails
    }

    override fun init() {
        // Without an intent there are no extras to show or send, so init stops before touching the
        // views.
        if (intent == null){
            return
        }
        val title = intent.getStringExtra("RecordName")
        val time = intent.getStringExtra("NoticeTime")
        val content = intent.getStringExtra("Content")
        mBind.stbTitleMessageDetails
            .setTitle("我的消息")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        mBind.tvMessageDetailsTitle.text = title
        mBind.tvMessageDetailsContent.text = content
        mBind.tvMessageDetailsTime.text = time
        val ids = arrayListOf<Int>()
        // The id arrives as a string and is parsed back to Int. The extra must be present and
        // numeric, or !! and toInt throw here.
        ids.add(intent.getStringExtra("Ids")!!.toInt())
        val jsonObject = JSONObject()
        // Wrapping the list gives a body such as {"Ids":[42]} for id 42.
        jsonObject.put("Ids", JSONArray(ids))
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
        homeViewModel.getReadStudentNoticeRecordDetail(body)
        // The response body is not used. A success only dismisses the loading dialog, and an end
        // or failure does nothing.
        homeViewModel.studentNoticeRecordUnreadCount.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
            }

            @SuppressLint("SetTextI18n")
            override fun getRespDataSuccess(it: Any) {
                dismissLoadingDialog()
            }
        })

    }

}
