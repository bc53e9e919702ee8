/*
 * Looks up enrollment info for the ID number passed in the intent, then either shows the
 * enrollment details or a not-enrolled message, and lets the user confirm authorization for
 * exemption. In init, the extras are read, a loading dialog is shown, MineViewModel is asked for
 * the info, and the result is observed and kept in mEnrollInfoByIdNumber. The confirm button
 * builds a JSON body from that stored result and sends it through confirmAuthorizeForNoTrain. A
 * second observer closes the screen when that call returns data.
 */
package com.sollevex.exam.ui

import android.view.View
import android.widget.Toast
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseResp
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityAuthorizedExemptionBinding
import com.sollevex.exam.ui.mine.bean.EnrollInfoByIdNumber
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthorizedExemptionActivity : BaseActivity<ActivityAuthorizedExemptionBinding>() {

    val mineViewModel: MineViewModel by viewModel()

    /**
     * Filled from intent extras in init. Each stays null if its extra is absent.
     */
    var id_card_number: String? = null
    var name: String? = null
    var gender: String? = null

    /**
     * Set only by the first observer. Until a response arrives, the confirm click returns early
     * and sends nothing.
     */
    var mEnrollInfoByIdNumber: EnrollInfoByIdNumber? = null

    override fun getLayoutID(): Int = R.layout.activity_authorized_exemption

    override fun init() {

        mBind.stbAuthorizedExemption.setTitle(resources.getString(R.string.app_name))
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }

            })


        id_card_number = intent.getStringExtra("id_card_number")
        name = intent.getStringExtra("name")
        gender = intent.getStringExtra("gender")

        // The dialog opened here is closed by the observer's data-success or end callbacks.
        showLoadingDialog()
        mineViewModel.getEnrollInfoByIdNumber(id_card_number.toString())

        mineViewModel.mEnrollInfoByIdNumber.observe(this, object :
            BaseStateObserver<EnrollInfoByIdNumber>(null) {

            override fun getRespDataSuccess(it: EnrollInfoByIdNumber) {
                mEnrollInfoByIdNumber = it
                dismissLoadingDialog()
                // isEnroll picks the layout: details with one button label, or a message with
                // another. The confirm handler later uses the same flag.
                if (it.isEnroll) {
                    mBind.llControllerContent.visibility = View.VISIBLE
                    mBind.tvMessageAuthorized.visibility = View.GONE
                    mBind.tvCertificationName.text = it.name
                    mBind.tvPhoneNumber.text = it.phoneNumber
                    mBind.tvCertificationIdcard.text = id_card_number.toString()
                    mBind.tvStationname.text = it.stationName
                    mBind.tvTradename.text = it.tradeName
                    mBind.tvCertificationAddress.text = it.unitName
                    mBind.tvNumberExemptedTrainingExams.text = it.exemptTrainCount.toString()
                    mBind.tvConfirmAuthorization.text = "确认授权"
                } else {
                    mBind.llControllerContent.visibility = View.GONE
                    mBind.tvMessageAuthorized.visibility = View.VISIBLE
                    // Uses the name from the response, or the intent's name when the response name
                    // is null.
                    mBind.tvMessageAuthorized.text =
                        "${it.name ?: name}（${id_card_number}）" +
                                "没有报考信息，请完善报考信息并尽快参加培训效果检验！"
                    mBind.tvConfirmAuthorization.text = "继续授权"

                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                finish()
                dismissLoadingDialog()
            }

            // A response whose success flag is false closes the screen and toasts the server's
            // message, so the user never sees a half-filled form.
            override fun getRespSuccessValue(it: BaseResp<EnrollInfoByIdNumber>) {
                if (!it.success) {
                    finish()
                    Toast.makeText(
                        this@AuthorizedExemptionActivity,
                        it.message,
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
        })

        mBind.tvAuthorizedExemptionCancel.setOnClickListener {
            finish()
        }

        mBind.tvConfirmAuthorization.setOnClickListener {
            // Guards the !! uses below against a tap before the lookup completes.
            if (mEnrollInfoByIdNumber == null) return@setOnClickListener
            val json = JSONObject().apply {

                // Example: if isEnroll is false, EnrollId, StationId and TradeId are sent as 0.
                // SocialUntId always comes from the response. PhoneNumber comes from the stored
                // "user_phone" value.
                put("EnrollId", if (mEnrollInfoByIdNumber!!.isEnroll) mEnrollInfoByIdNumber!!.enrollId else 0)
                put("PhoneNumber", KVUtil.getString("user_phone"))
                put("IdNumber", id_card_number)
                put("StationId", if (mEnrollInfoByIdNumber!!.isEnroll) mEnrollInfoByIdNumber!!.stationId else 0)
                put("TradeId", if (mEnrollInfoByIdNumber!!.isEnroll) mEnrollInfoByIdNumber!!.tradeId else 0)
                put("SocialUntId", mEnrollInfoByIdNumber!!.socialUnitID)

            }.toString()

            val requestBody = json.toRequestBody("application/json".toMediaType())
            mineViewModel.confirmAuthorizeForNoTrain(requestBody)
        }

        // Registered after the click listener, but this happens within init, before any tap can
        // trigger the request, so no result is missed.
        mineViewModel.mConfirmAuthorizeForNoTrain.observe(this, object :
            BaseStateObserver<Any>(null) {

            // Closing the screen on returned data ends the flow. Other outcomes only dismiss the
            // dialog and leave the user here to retry.
            override fun getRespDataSuccess(it: Any) {
                finish()
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

    }

}
