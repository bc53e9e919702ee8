/*
 * Loads and shows the signed-in user's certificate list. init shows a loading dialog, sets up the
 * title bar, turns off pull-to-refresh, asks MineViewModel for one page of certificates and
 * observes myCertificateList. A successful result shows or hides the certificate section and fills
 * MyCertificateAdapter. Taps on a row's preview or history view start CertificatePreviewActivity
 * with a built web link, or MyCertificateDetailsActivity with the certificate id.
 */
package com.sollevex.exam.ui.mine

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityMycertificateBinding
import com.sollevex.exam.ui.mine.adapter.MyCertificateAdapter
import com.sollevex.exam.ui.mine.bean.CertificateResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCertificateActivity : BaseActivity<ActivityMycertificateBinding>() {

    private val mineViewModel: MineViewModel by viewModel()

    var isLoadMore = false
    lateinit var linearLayoutManager: LinearLayoutManager
    var isFirstLoad = false

    /**
     * Paging starts at page 1 with 20 rows per page, and init asks for exactly that page.
     */
    var currentPage = 1
    private var currentPageSize = 20
    lateinit var myCertificateAdapter: MyCertificateAdapter

    override fun getLayoutID(): Int {
        return R.layout.activity_mycertificate
    }

    override fun init() {
        // The dialog is dismissed in getRespDataSuccess and getRespDataEnd.
        showLoadingDialog()
        mBind.stbCertificateTitle.setTitle("我的证书-证书信息").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }
            override fun onClickOther() {}
        })

        // Pull-to-refresh is switched off and disabled, so the swipe gesture never starts a reload
        // on this screen.
        mBind.srlMyCertificate.isRefreshing = false
        mBind.srlMyCertificate.isEnabled = false

        mineViewModel.getMyCertificateList(currentPage, currentPageSize)
        mineViewModel.myCertificateList.observe(this, object :
            BaseStateObserver<List<CertificateResponse>>(null) {

            override fun getRespDataSuccess(it: List<CertificateResponse>) {
                dismissLoadingDialog()
                // On an empty list only the section is hidden and the adapter is not touched, so
                // whatever rows or empty view it already shows stay as they are.
                if (it.isEmpty()) {
                    mBind.llMycertificateZs.visibility = View.GONE
                    return
                }
                if (it.size > 0) {
                    mBind.llMycertificateZs.visibility = View.VISIBLE
                }
                // setList replaces the rows, so each successful delivery shows only its own rows.
                myCertificateAdapter.setList(it)
            }
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvMyCertificate.isNestedScrollingEnabled = false
        mBind.rvMyCertificate.layoutManager = linearLayoutManager
        myCertificateAdapter = MyCertificateAdapter(null, null)
        mBind.rvMyCertificate.adapter = myCertificateAdapter
        myCertificateAdapter.setEmptyView(R.layout.certificate_not_yet_obtained)
        myCertificateAdapter.setOnItemChildClickListener { adapter, _, position ->
            val data = adapter.data[position] as CertificateResponse
        }
        // Only clicks on these two child view ids reach the item child click listener, which tells
        // them apart by view.id.
        myCertificateAdapter.addChildClickViewIds(R.id.tv_Certificate_Preview, R.id.tv_Certificate_History)
        myCertificateAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as CertificateResponse
            if (view.id == R.id.tv_Certificate_Preview) {
                val intent = Intent(this, CertificatePreviewActivity::class.java)
                // The link joins the base URL, the path and three query values as they are, so iD
                // 5, registerSource 2 and socialUnitId 7 end in
                // "?certificateID=5&registerSource=2&socialUnitId=7".
                intent.putExtra("web_link",
                    (AppUtils.isBaseUrl()
                        + "StudentExaminee/GetStudentExamineeCertificateByCertificateID?certificateID="
                        + data.iD + "&registerSource=" + data.registerSource + "&socialUnitId=" + data.socialUnitId))
                intent.putExtra("web_title", resources.getString(R.string.app_name))
                startActivity(intent)
            }else if (view.id == R.id.tv_Certificate_History) {
                val intent = Intent(this, MyCertificateDetailsActivity::class.java)
                // The id goes in as a String because MyCertificateDetailsActivity reads it with
                // getStringExtra, which would return null for an Int extra and make its id!!
                // throw.
                intent.putExtra("id",data.iD.toString())
                startActivity(intent)
            }
        }
    }
}
