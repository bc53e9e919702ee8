package com.sollevex.exam.login

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseVMFragment
import com.sollevex.exam.databinding.FragmentLoginidnumberBinding

/**
 * The login tab for an ID-card number (or phone) and a password: every change of either field is
 * reported to the host through [LoginListener.send].
 */
class LoginIdNumberFragment : BaseVMFragment<FragmentLoginidnumberBinding>() {
    private var listener: LoginListener? = null

    override fun onAttach(context: Context) {
        // The host activity must implement LoginListener.
        listener = activity as LoginListener
        super.onAttach(context)
    }

    override fun getLayoutID(): Int = R.layout.fragment_loginidnumber

    override fun init() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mBind.ivCleanPhoneNumber.visibility = if (mBind.etIdNumber.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                mBind.ivNumberPsdClear.visibility = if (mBind.etNumberPsd.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                listener?.send(mBind.etIdNumber.text.toString(), mBind.etNumberPsd.text.toString())
            }
        }
        mBind.etIdNumber.addTextChangedListener(watcher)
        mBind.etNumberPsd.addTextChangedListener(watcher)
        mBind.ivCleanPhoneNumber.setOnClickListener { mBind.etIdNumber.text = null }
        mBind.ivNumberPsdClear.setOnClickListener { mBind.etNumberPsd.text = null }
        mBind.ivPwdEye.setOnClickListener {
            if (mBind.etNumberPsd.transformationMethod is PasswordTransformationMethod) {
                mBind.etNumberPsd.transformationMethod = null
                mBind.ivPwdEye.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etNumberPsd.transformationMethod = PasswordTransformationMethod()
                mBind.ivPwdEye.setImageResource(R.mipmap.icon_login_close_eye)
            }
            mBind.etNumberPsd.setSelection(mBind.etNumberPsd.text.length)
        }
    }

    override fun observe() {
    }

    interface LoginListener {
        fun send(string: String?, password: String?)
    }
}
