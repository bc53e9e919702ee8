/*
 * Shows the registration history of one certificate, whose id arrives as the "id" string extra.
 * init sets up the title bar and a list adapter with an empty view, then asks MineViewModel for
 * that id's records and observes certificateDetailsResponse. A successful result keeps only
 * entries whose registerSource is not "1" and shows them. The loading dialog is dismissed in both
 * the success and end callbacks.
 */
package com.sollevex.exam.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityMycertificateDetailsBinding
import com.sollevex.exam.ui.mine.adapter.MyCertificateDetilsAdapter
import com.sollevex.exam.ui.mine.bean.CertificateDetailsResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCertificateDetailsActivity : BaseActivity<ActivityMycertificateDetailsBinding>() {

    private val mineViewModel: MineViewModel by viewModel()
    var id:String? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var myCertificateDetailsAdapter: MyCertificateDetilsAdapter
    /**
     * Holds the filtered entries and is reused on every delivery, then passed to the adapter.
     */
    var mCertificateDetailsResponse:MutableList<CertificateDetailsResponse>? = mutableListOf()


    override fun getLayoutID(): Int {
        return R.layout.activity_mycertificate_details
    }

    override fun init() {
            // Without an intent, init returns before any view setup or request, so the list stays
            // unconfigured.
            if (intent==null){
                return
            }
        showLoadingDialog()
        id = intent.getStringExtra("id")
        showLoadingDialog()
        mBind.stbCertificateDetailsTitle.setTitle("证书登记历史")
                .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                    override fun onClickBack() {
                        finish()
                    }
                    override fun onClickOther() {}
                })
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvMyCertificateDetails.isNestedScrollingEnabled = false
        mBind.rvMyCertificateDetails.layoutManager = linearLayoutManager
        myCertificateDetailsAdapter = MyCertificateDetilsAdapter(null,null)
        mBind.rvMyCertificateDetails.adapter = myCertificateDetailsAdapter
        myCertificateDetailsAdapter.setEmptyView(R.layout.certificate_details_not_yet_obtained)
        // id!! throws if the extra was missing, since getStringExtra returns null then.
        mineViewModel.getCertificateRegisterByIDList(id!!)
        mineViewModel.certificateDetailsResponse.observe(this,object:BaseStateObserver<List<CertificateDetailsResponse>>(null){
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: List<CertificateDetailsResponse>) {
                dismissLoadingDialog()
                // An empty response leaves the field list and the adapter's current data
                // unchanged.
                if (it.isEmpty())return
                // Clearing first means a second delivery replaces the earlier entries instead of
                // adding to them.
                mCertificateDetailsResponse!!.clear()
                it.forEach {
                    // This is a string comparison, so entries with sources "1", "2" and "3" leave
                    // only "2" and "3", and an entry with a null source is kept.
                    if (it.registerSource!="1"){
                        mCertificateDetailsResponse!!.add(it)
                    }
                }
                // The filtered entries gather in the field list and replace the adapter's data in one
                // setList call.
                myCertificateDetailsAdapter.setList(mCertificateDetailsResponse!!)
            }
        })

    }
}
