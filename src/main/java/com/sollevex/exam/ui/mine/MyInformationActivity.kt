/*
 * Shows the signed-in user's profile by reading phone, name, gender, card number, address, avatar
 * URL and unit name from KVUtil string keys into the bound views. `init` wires the title bar and
 * buttons, fills the views once and registers an observer on `mSocialUnitByPhoneNumber`.
 * `onResume` refills every field, so values changed while another screen was open show on return.
 * When the address is still empty it may call `getSocialUnitByPhoneNumber`, whose result reaches
 * that observer.
 */
package com.sollevex.exam.ui.mine

import android.content.Intent
import coil.load
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityMyinformationBinding
import com.sollevex.exam.ui.mine.bean.SocialUnitByPhoneNumberResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的信息界面
 */
class MyInformationActivity : BaseActivity<ActivityMyinformationBinding>() {


    /**
     * Koin resolves this lazily, and the same instance serves the observer registered in init and
     * the request made in onResume.
     */
    private val mineViewModel: MineViewModel by viewModel()

    override fun getLayoutID() = R.layout.activity_myinformation

    override fun init() {
        //标题
        mBind.stbMyInformation
            .setTitle("我的信息")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {}
            })

        // This button closes the screen the same way the title bar's back action does.
        mBind.tvSupplementImproveBack.setOnClickListener {
            finish()
        }
        mBind.tvSupplementImprove.setOnClickListener {
            startActivity(Intent(this, MyInformationPerfectActivity::class.java))
        }
        // KVUtil.getString can return null here; a null text shows an empty TextView.
        mBind.tvInforMationPhone.text = KVUtil.getString("user_phone")
        mBind.tvInforMationName.text = KVUtil.getString("user_name")
        if (KVUtil.getString("user_Gender").isNullOrEmpty()) {
            mBind.tvInforMationGender.text = ""
        } else {
            // Only "1" maps to 男; any other non-empty value, for example "2", shows 女.
            mBind.tvInforMationGender.text =
                if (KVUtil.getString("user_Gender") == "1") "男" else "女"
        }
        mBind.tvInforMationCardNubmer.text =
            if (KVUtil.getString("USER_CARDNO").isNullOrEmpty()) {
                ""
            } else {
                KVUtil.getString("USER_CARDNO")
            }

        mBind.tvInforMationAddress.text =
            if (KVUtil.getString("user_Address").isNullOrEmpty()) {
                ""
            } else {
                KVUtil.getString("user_Address")
            }

        // The avatar loads only when the stored URL is non-null and non-empty; the empty block
        // keeps Coil's default request options.
        if (null != KVUtil.getString("user_headphotourl") && KVUtil.getString("user_headphotourl")!!.isNotEmpty() && KVUtil.getString("user_headphotourl")!!.length > 0) {
            mBind.ivInforMationAvatar.load(
                KVUtil.getString("user_headphotourl")
            ) {
            }
        }

        // With no stored unit name, both the unit and address hints are cleared; otherwise only
        // the unit text is set and the address keeps what was set above.
        if (KVUtil.getString("user_UnitName").isNullOrEmpty()) {
            mBind.tvInforMationUnitName.hint = ""
            mBind.tvInforMationAddress.hint = ""
        } else {
            mBind.tvInforMationUnitName.text = KVUtil.getString("user_UnitName")
        }
        //根据手机号码获取学生所属机关单位
        mineViewModel.mSocialUnitByPhoneNumber.observe(this,
            object : BaseStateObserver<List<SocialUnitByPhoneNumberResponse>>(null) {
                override fun getRespDataSuccess(it: List<SocialUnitByPhoneNumberResponse>) {
                    // Unit name and address are filled only when exactly one unit comes back; an
                    // empty or multi-entry list leaves both fields unchanged.
                    if (it.size == 1) {
                        mBind.tvInforMationUnitName.text = it[0].unitName
                        mBind.tvInforMationAddress.text = it[0].unitAddress
                    }
                }
            })


    }

    /**
     * Runs again each time the screen returns to the foreground, so it repeats init's field
     * assignments from the current stored values.
     */
    override fun onResume() {
        super.onResume()
        mBind.tvInforMationPhone.text = KVUtil.getString("user_phone")
        // Only null is tested here, so an empty stored name is shown as empty text, the same
        // result as the null branch.
        if (KVUtil.getString("user_name") == null) {
            mBind.tvInforMationName.text = ""
        } else {
            mBind.tvInforMationName.text = KVUtil.getString("user_name")
        }
        if (KVUtil.getString("user_Gender").isNullOrEmpty()) {
            mBind.tvInforMationGender.text = ""
        } else {
            mBind.tvInforMationGender.text =
                if (KVUtil.getString("user_Gender") == "1") "男" else "女"
        }

        mBind.tvInforMationCardNubmer.text =
            if (KVUtil.getString("USER_CARDNO").isNullOrEmpty()) {
                ""
            } else {
                KVUtil.getString("USER_CARDNO")
            }

        if (KVUtil.getString("user_UnitName").isNullOrEmpty()) {
            mBind.tvInforMationUnitName.hint = ""
            mBind.tvInforMationAddress.hint = ""
        } else {
            mBind.tvInforMationUnitName.text = KVUtil.getString("user_UnitName")
        }

        mBind.tvInforMationAddress.text =
            if (KVUtil.getString("user_Address").isNullOrEmpty()) {
                ""
            } else {
                KVUtil.getString("user_Address")
            }

        if (null != KVUtil.getString("user_headphotourl") && KVUtil.getString("user_headphotourl")!!.isNotEmpty() && KVUtil.getString("user_headphotourl")!!.length > 0) {
            mBind.ivInforMationAvatar.load(KVUtil.getString("user_headphotourl")) {
            }
        }

        //根据手机号码获取学生所属机关单位
        if (mBind.tvInforMationAddress.text.isNullOrEmpty()) {
            // Because the outer test needs a non-null examinee id, the inner `== null` branch
            // never holds. The unit lookup is skipped only when the examinee id is set and the
            // social unit ID is set and not "0". For example, id "5" with unit ID "0" triggers the
            // request.
            if (KVUtil.getString("user_student_examineeidentityid") != null && (KVUtil.getString("user_SocialUnitID") != null && "${KVUtil.getString("user_SocialUnitID")}" != "0" || KVUtil.getString(
                    "user_student_examineeidentityid"
                ) == null)
            ) {

            } else {
                mineViewModel.getSocialUnitByPhoneNumber()
            }
        }
    }
}
