/*
 * Builds the "mine" profile tab: it wires click handlers that either open a feature screen or,
 * when AppUtils.isUserPhone() is true, send the user to login. Two LiveData streams from
 * MineViewModel drive the screen. The pending enrollment result opens MineExamWindow with a change
 * or no-change message. The personal-center result caches the profile fields in KVUtil, loads the
 * avatar and sends device details to analytics. onResume re-reads the cached login keys on every
 * visit to set section visibility and the header, and asks the view model for the exam list.
 */
package com.sollevex.exam.ui

import android.content.Intent
import android.os.Build
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseVMFragment
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.databinding.FragmentMineBinding
import com.sollevex.exam.login.LoginActivity
import com.sollevex.exam.ui.mine.AboutUsActivity
import com.sollevex.exam.ui.mine.FirefightersOurUnitActivity
import com.sollevex.exam.ui.mine.GoStudyActivity
import com.sollevex.exam.ui.mine.MyCertificateActivity
import com.sollevex.exam.ui.mine.MyExamActivity
import com.sollevex.exam.ui.mine.MyGradesActivity
import com.sollevex.exam.ui.mine.MyInformationActivity
import com.sollevex.exam.ui.mine.SecurityManagementActivity
import com.sollevex.exam.ui.mine.UnitPerformanceDutiesActivity
import com.sollevex.exam.ui.mine.bean.PersonalCenterResponse
import com.sollevex.exam.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import com.sollevex.exam.widget.CircularBorderTransformation
import com.sollevex.exam.window.MineExamWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : BaseVMFragment<FragmentMineBinding>() {//我的

    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Last enrollment response, kept so the window's onChange callback can copy its agency,
     * station and trade fields into the GoStudyActivity intent.
     */
    private var mToBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoResponse? = null

    /**
     * Holds the inverse of the response's isChange flag, so true means a change is not allowed and
     * the window's button only closes it.
     */
    private var mIsChange = false

    /**
     * Created on first access, which is the listener setup in init, so mContext and mBind are read
     * then rather than when the fragment is constructed.
     */
    private val mMineExamWindow: MineExamWindow by lazy {
        MineExamWindow(mContext, mBind.fragmentLl)

    }

    override fun getLayoutID(): Int = R.layout.fragment_mine

    override fun observe() {

    }

    override fun init() {
        // The listener must be set before any response can call show, because the dialog's only
        // action path runs through onChange.
        mMineExamWindow.setOnfitListener(object : MineExamWindow.OnfitListener {

            override fun onChange() {
                // Example: isChange = false gives mIsChange = true, so the button just dismisses;
                // isChange = true gives mIsChange = false, so GoStudyActivity opens with isChange
                // = true and the window then closes.
                if (mIsChange) {
                    mMineExamWindow.dismiss()
                } else {
                    startActivity(Intent(mContext, GoStudyActivity::class.java).apply {
                        // The extras are sent as strings; with a null response, the safe call plus
                        // toString() yields the text "null" for the numeric fields.
                        putExtra("examEnrollInfoID", mToBeLearnEnrollInfoResponse?.agencyInfoID.toString())
                        putExtra("stationID", mToBeLearnEnrollInfoResponse?.stationID.toString())
                        putExtra("stationName", mToBeLearnEnrollInfoResponse?.stationName)
                        putExtra("tradeID", mToBeLearnEnrollInfoResponse?.tradeID.toString())
                        putExtra("tradeName", mToBeLearnEnrollInfoResponse?.tradeName)
                        putExtra("isChange", true)
                    })
                    mMineExamWindow.dismiss()
                }


            }
        })

        // The avatar and the phone text share the same rule: go to login when isUserPhone() is
        // true, otherwise open the profile editor.
        mBind.ivMineImage.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            if (AppUtils.isUserPhone()) {
                startActivity(Intent(context, LoginActivity::class.java))
            } else {
                startActivity(Intent(context, MyInformationActivity::class.java))
            }
        }

        mBind.tvMinePhone.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            if (AppUtils.isUserPhone()) {
                startActivity(Intent(context, LoginActivity::class.java))
            } else {
                startActivity(Intent(context, MyInformationActivity::class.java))
            }
        }

        // Only requests the data; the answer arrives through the toBeLearnEnrollInfoResponse
        // observer below, which shows the window.
        mBind.rlChangeTrainingInstitution.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            mineViewModel.getToBeLearnEnrollInfo()
        }

        // Observed with the fragment as lifecycle owner, so callbacks stop when the fragment is no
        // longer active.
        mineViewModel.toBeLearnEnrollInfoResponse.observe(this,
            object : BaseStateObserver<ToBeLearnEnrollInfoResponse>(null) {//待学习报名信息（还是获取当前该账号的一个机构报名状态）
                override fun getRespDataEnd() {}

                override fun getRespDataSuccess(it: ToBeLearnEnrollInfoResponse) {
                    // The loading dialog is dismissed only on success; the tips path below does
                    // not dismiss it.
                    dismissLoadingDialog()
                    mToBeLearnEnrollInfoResponse = it
                    mIsChange = !it.isChange
                    // The window's boolean and button text follow the flag: a blocked change gets
                    // true with a confirm label, an allowed change gets false with a go-change
                    // label.
                    if (!it.isChange) {
                        mMineExamWindow.show(
                            mBind.fragmentLl,
                            "您当前已在${it.agencyName}学习${it.realityLearnDuration}课时，超过本课程学习进度的10%,无法变更培训机构",
                            true,"确定"
                        )
                    } else {
                        mMineExamWindow.show(
                            mBind.fragmentLl,
                            "您当前正在${it.agencyName}，学习进度未超过10%，可以免费变更培训机构。",
                            false,"去变更"
                        )

                    }
                }

                override fun getRespExamTipsEnd(it: String) {
                    // Only this exact tip text produces a toast; any other tip string is ignored
                    // here.
                    if (it == "无报名学习信息") {
                        ToastUtil.showMsg("暂无学习报名信息")
                    }

                }
            })



        mineViewModel.personalCenterResponse.observe(this, object :
            BaseStateObserver<PersonalCenterResponse>(null){//我的信息
            override fun getRespDataEnd() {}

            override fun getRespDataSuccess(it: PersonalCenterResponse) {
                // The whole object is saved first, then single fields are written under their own
                // keys so other screens can read them without the full object.
                KVUtil.saveUser(it)

                // An empty or null URL falls back to the bundled avatar; both branches apply the
                // same circular border transform.
                if (it.headPhotoUrl.isNullOrEmpty()) {
                    com.bumptech.glide.Glide.with(mContext).load(R.mipmap.avatar_icon).apply(
                        com.bumptech.glide.request.RequestOptions().transform(
                            CircularBorderTransformation(
                                mContext
                            )
                        )
                    ).into(mBind.ivMineImage)
                } else {
                    com.bumptech.glide.Glide.with(mContext).load(it.headPhotoUrl).apply(
                        com.bumptech.glide.request.RequestOptions().transform(
                            CircularBorderTransformation(
                                mContext
                            )
                        )
                    ).into(mBind.ivMineImage)
                }
                KVUtil.put("USER_CARDNO", it.cardNo)
                KVUtil.put("user_name", it.name)
                KVUtil.put("user_headphotourl", it.headPhotoUrl)
                KVUtil.put("user_CardPhotoUrl", it.cardPhotoUrl)
                // Numeric fields are stored as their toString() text, so readers must parse them
                // back.
                KVUtil.put("user_Idtype", it.idtype.toString())
                KVUtil.put("user_CardAndHeadPhotoUrl", it.cardAndHeadPhotoUrl)
                KVUtil.put("user_UnitName", it.unitName)
                KVUtil.put("user_SocialUnitID", it.socialUnitID.toString())
                KVUtil.put("user_Address", it.address)
                KVUtil.put("user_student_examineeidentityid", it.iD.toString())
                KVUtil.put("user_id", it.iD.toString())
                KVUtil.put("user_status", it.status.toString())
                KVUtil.put("user_stationcode", it.stationCode.toString())
                KVUtil.put("user_tradecode", it.tradeCode.toString())
                //性别判断
                val gender = if (it.gender == -1) {
                    ""
                } else {
                    it.gender.toString()
                }
                // Gender -1 is stored as an empty string; any other value, such as 1, is stored as
                // "1".
                KVUtil.put("user_Gender", gender)
                // This can only make the sections visible, never hide them, so it can override
                // onResume's hidden state after the response arrives.
                if (it.phoneNumber.isNotEmpty()) {
                    mBind.rlFirefighters.visibility = View.VISIBLE
                    mBind.viewFirefighters.visibility = View.VISIBLE
                    mBind.rlExamInformation.visibility = View.VISIBLE//考试信息
                    mBind.viewExamInformation.visibility = View.VISIBLE
                }
                // Device brand, model, device name and hardware are sent as one analytics event
                // each time a profile response is received.
                val map: MutableMap<String, Any> = HashMap()
                map["Brand"] = Build.BRAND.toString()//手机品牌
                map["Model"] = Build.MODEL.toString() //手机型号 ModelType
                map["Device"] = Build.DEVICE.toString()//设备名
                map["Hardware"] = Build.HARDWARE.toString()//硬件名
                MobclickAgent.onEventObject(mContext, "phone_parameters", map)



            }
        })
        mBind.rlMyGrades.setOnClickListener {//我的成绩
            if (AppUtils.isFastClick()) return@setOnClickListener
            val user = KVUtil.getUser()
            user?.iD
            user?.name
            user?.gender
            // Same gate as the other protected entries, but it reaches login through the ARouter
            // path instead of a direct intent.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else startActivity(Intent(context, MyGradesActivity::class.java))
        }
        //我的证书
        mBind.rlMyCertificate.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else startActivity(Intent(context, MyCertificateActivity::class.java))
        }
        // 我的考试
        mBind.rlMyExam.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else startActivity(Intent(mContext, MyExamActivity::class.java))
        }

        //用户协议
        mBind.rlUserAgreement.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            // Opens the shared web screen by route, passing the page address and title as string
            // extras; no login check applies.
            ARouter.getInstance()
                .build("/ui/WebActivity")
                .withString("web_link", "http://gd.training.example:82/#/z")
                .withString("web_title", "社会消防安全教育培训管理系统用户协议")
                .navigation()
        }

        //隐私政策
        mBind.rlPrivacyPolicy.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            ARouter.getInstance()
                .build("/ui/WebActivity")
                .withString("web_link", "http://gd.training.example:82/#/y")
                .withString("web_title", "社会消防安全教育培训管理系统隐私政策")
                .navigation()
        }

        //考试须知
        mBind.rlExamNotice.setOnClickListener {
            // The fast-click check comes after this read, so the read runs on every tap, including
            // ones that are then dropped.
            KVUtil.getString("user_token") //用户的唯一标识
            if (AppUtils.isFastClick()) return@setOnClickListener
            // Exam notice pages need login, unlike the agreement and privacy pages above.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                ARouter.getInstance()
                    .build("/ui/WebActivity")
                    .withString("web_link", "http://gd.training.example:82/#/k")
                    .withString("web_title", "考试须知")
                    .navigation()
            }
        }

        //安全管理
        mBind.rlSecurityManagement.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                startActivity(Intent(context, SecurityManagementActivity::class.java))
            }
        }

        //关于我们
        mBind.rlAbout.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            // About is open to everyone, with no login check.
            startActivity(Intent(context, AboutUsActivity::class.java))
        }

        //考试信息
        mBind.rlExamInformation.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                startActivity(Intent(mContext,UnitPerformanceDutiesActivity::class.java))
            }
        }

        //消防人 我的单位 只有已经登录的用户才显示 该模块
        mBind.rlFirefighters.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            // No login check here; the row is only reachable when onResume or the profile response
            // has made it visible.
            startActivity(Intent(mContext, FirefightersOurUnitActivity::class.java))
        }

        //生成二维码
        mBind.rlGenerateQrCode.visibility = View.GONE//二维码隐藏了
        // The listener stays attached even though the row was just set GONE, so making it visible
        // again restores the action.
        mBind.rlGenerateQrCode.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            startActivity(Intent(mContext, GenerateQrCodeActivity::class.java))
        }
    }

    /**
     * Returns numerator/denominator as a percentage, e.g. 3 and 10 give 30.0; float division by 0
     * yields Infinity or NaN rather than throwing.
     */
    private fun getPercent(numerator: Int, denominator: Int): Float {
        val p3 = numerator.toFloat() / denominator.toFloat()
        return p3 * 100
    }

    override fun onResume() {
        super.onResume()
        // A missing or empty user_key counts as logged out, and the user sections are hidden; any
        // value shows them.
        val userKey = KVUtil.getString("user_key")
        if (userKey.isNullOrEmpty()) {
            //未登录
            mBind.rlFirefighters.visibility = View.GONE//消防员
            mBind.viewFirefighters.visibility = View.GONE
            mBind.rlExamInformation.visibility = View.GONE//考试信息
            mBind.viewExamInformation.visibility = View.GONE
        } else {
            //已经登录过
            mBind.rlFirefighters.visibility = View.VISIBLE//消防员
            mBind.viewFirefighters.visibility = View.VISIBLE
            mBind.rlExamInformation.visibility = View.VISIBLE//考试信息
            mBind.viewExamInformation.visibility = View.VISIBLE
        }
        // This check is separate from the user_key check above, so the header and sections can
        // follow different login signals.
        if (AppUtils.isUserPhone()) {
            mBind.tvMinePhone.text = "登录/注册"
            com.bumptech.glide.Glide.with(mContext).load(R.mipmap.avatar_icon).apply(
                com.bumptech.glide.request.RequestOptions().transform(
                    CircularBorderTransformation(
                        mContext
                    )
                )
            ).into(mBind.ivMineImage)
        } else {
            // Example: a stored phone "12345678901" gives "123" and "8901", shown as "123****8901"
            // when no user name is cached.
            val userPhone = KVUtil.getString("user_phone").toString()
            //手机号前三位
            val oneStr = userPhone.substring(0, 3)
            // 手机号后四位
            val endStr = userPhone.substring(userPhone.length - 4)
            val userName = KVUtil.getString("user_name").toString()
            // The cached name, written by the profile observer, takes priority over the masked
            // phone.
            mBind.tvMinePhone.text = if (userName.isNotEmpty()) {
                userName
            } else {
                oneStr + "****" + endStr
            }
            val token = KVUtil.getString("user_token").toString()
            // Runs on every resume while the user counts as logged in, so the exam list is
            // requested again each time the tab becomes visible.
            mineViewModel.getAllMyStudentExamineePaperListPage(token)//登录后获取考试信息


            //头像
            if (KVUtil.getString("user_headphotourl") == null) {
                com.bumptech.glide.Glide.with(mContext).load(R.mipmap.avatar_icon).apply(
                    com.bumptech.glide.request.RequestOptions().transform(
                        CircularBorderTransformation(
                            mContext
                        )
                    )
                ).into(mBind.ivMineImage)
            }

        }
    }

}
