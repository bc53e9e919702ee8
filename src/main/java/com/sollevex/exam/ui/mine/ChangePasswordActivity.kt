/*
 * A password-change screen with three password fields: each one records whether it holds text, and
 * the submit button gets the mipmap login_check background only when all three are non-empty,
 * otherwise the drawable of the same name. Each field has a clear icon, shown only while the field
 * has text, and an eye icon that toggles masking. A submit tap while all three fields hold text
 * posts the old password and both new entries as JSON through MineViewModel. The activity then
 * closes when the observed result arrives as success data. The three flags are the state shared by
 * the watchers and the submit handler.
 */
package com.sollevex.exam.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.gson.JsonObject
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityChangepasswordBinding
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : BaseActivity<ActivityChangepasswordBinding>() {

    /**
     * Each flag is true while its field is non-empty. Only that field's watcher writes it, but all
     * three watchers and the submit click read it, so the button state is worked out again on
     * every edit in any field.
     */
    var isOldPwd = false
    var isNewPwd = false
    var isNewConfirmPwd = false

    /**
     * Provided by Koin; its mModifyStudentExamineePassword LiveData carries the submit result back
     * to this screen.
     */
    private val mineViewModel: MineViewModel by viewModel()

    override fun getLayoutID(): Int {
        return R.layout.activity_changepassword
    }

    override fun init() {
        mBind.stbChangePwd.setTitle("修改密码")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {}
            })
        //旧密码
        mBind.etPwdChangeOld.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // An emptied field, including one emptied by the clear icon, sets the flag false
                // and hides the clear icon; any single character sets it true.
                if (editable == null || editable.isEmpty()) {
                    isOldPwd = false
                    mBind.ivCleanPwdChangeOld.visibility = View.GONE
                } else {
                    isOldPwd = true
                    mBind.ivCleanPwdChangeOld.visibility = View.VISIBLE
                }
                // Every watcher repeats this check because one edit can complete or break the set;
                // for example, filled old and new fields with an empty confirm field keep the
                // drawable background.
                if (isOldPwd && isNewPwd && isNewConfirmPwd) {
                    mBind.tvChangeCommit.setBackgroundResource(R.mipmap.login_check)
                } else {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_check)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        //清除密码
        mBind.ivCleanPwdChangeOld.setOnClickListener { mBind.etPwdChangeOld.text.clear() }
        //密码可见性处理
        mBind.ivChangeEyeOld.setOnClickListener {
            // A null transformation shows the text plainly, and the eye icon is swapped to match
            // the new state.
            if (mBind.etPwdChangeOld.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdChangeOld.transformationMethod = null
                mBind.ivChangeEyeOld.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdChangeOld.transformationMethod =
                    PasswordTransformationMethod()
                mBind.ivChangeEyeOld.setImageResource(R.mipmap.icon_login_close_eye)
            }
            // After each toggle the cursor is set to the end of the text, so typing continues
            // after the last character.
            mBind.etPwdChangeOld.setSelection(mBind.etPwdChangeOld.text.length)
        }

        //新密码
        mBind.etPwdChange.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Same rule as the old-password field, applied to isNewPwd and its own clear icon.
                if (editable == null || editable.isEmpty()) {
                    isNewPwd = false
                    mBind.ivCleanPwdChange.visibility = View.GONE
                } else {
                    isNewPwd = true
                    mBind.ivCleanPwdChange.visibility = View.VISIBLE
                }
                if (isOldPwd && isNewPwd && isNewConfirmPwd) {
                    mBind.tvChangeCommit.setBackgroundResource(R.mipmap.login_check)
                } else {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_check)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        //清除密码
        mBind.ivCleanPwdChange.setOnClickListener { mBind.etPwdChange.text.clear() }
        //新密码可见性处理
        mBind.ivChangeEye.setOnClickListener {
            // Same show and hide toggle as the old-password eye, applied to the new-password
            // field.
            if (mBind.etPwdChange.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdChange.transformationMethod = null
                mBind.ivChangeEye.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdChange.transformationMethod = PasswordTransformationMethod()
                mBind.ivChangeEye.setImageResource(R.mipmap.icon_login_close_eye)
            }
            mBind.etPwdChange.setSelection(mBind.etPwdChange.text.length)
        }

        //确认密码
        mBind.etPwdChangeConfirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Same rule again for the confirmation field, updating isNewConfirmPwd before the
                // shared button check.
                if (editable == null || editable.isEmpty()) {
                    isNewConfirmPwd = false
                    mBind.ivCleanChangeConfirm.visibility = View.GONE
                } else {
                    isNewConfirmPwd = true
                    mBind.ivCleanChangeConfirm.visibility = View.VISIBLE
                }
                if (isOldPwd && isNewPwd && isNewConfirmPwd) {
                    mBind.tvChangeCommit.setBackgroundResource(R.mipmap.login_check)
                } else {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_check)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        //清除密码
        mBind.ivCleanChangeConfirm.setOnClickListener { mBind.etPwdChangeConfirm.text.clear() }
        //确认密码可见性处理
        mBind.ivChangeEyeConfirm.setOnClickListener {
            // The confirmation field keeps its own masking state, separate from the other two
            // fields.
            if (mBind.etPwdChangeConfirm.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdChangeConfirm.transformationMethod = null
                mBind.ivChangeEyeConfirm.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdChangeConfirm.transformationMethod =
                    PasswordTransformationMethod()
                mBind.ivChangeEyeConfirm.setImageResource(R.mipmap.icon_login_close_eye)
            }
            mBind.etPwdChangeConfirm.setSelection(mBind.etPwdChangeConfirm.text.length)
        }

        // Registered once in init, before any submit can happen; only the success callback is
        // overridden, and it closes the screen.
        mineViewModel.mModifyStudentExamineePassword.observe(
            this,
            object : BaseStateObserver<Any>(null) {
                override fun getRespDataSuccess(it: Any) {
                    finish()
                }
            })
        mBind.tvChangeCommit.setOnClickListener {
            // A tap while any field is empty does nothing, because the flags, not the button's
            // enabled state, gate the request.
            if (isOldPwd && isNewPwd && isNewConfirmPwd) {
                val json = JsonObject()
                json.addProperty("OldPassword", mBind.etPwdChangeOld.text.toString())
                json.addProperty("NewPasswordOne", mBind.etPwdChange.text.toString())
                json.addProperty("NewPasswordTwo", mBind.etPwdChangeConfirm.text.toString())
                // The body is the JSON text sent as application/json, for example
                // {"OldPassword":"a","NewPasswordOne":"b","NewPasswordTwo":"b"}.
                val requestBody = json.toString().toRequestBody("application/json".toMediaType())
                // The result comes back through the observer registered above, not as a return
                // value.
                mineViewModel.getModifyStudentExamineePassword(requestBody);

            }
        }
    }
}
