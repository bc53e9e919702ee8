/*
 * Forwards each login request to LoginRepo inside launch, handing the repo the matching
 * RespStateData holder so the result lands there for observers rather than being returned.
 */
package com.sollevex.exam.login.viewmodel

import com.sollevex.exam.common.base.BaseViewModel
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.login.bean.Response
import com.sollevex.exam.login.bean.ResponseCode
import com.sollevex.exam.login.bean.ResponseSuccess
import com.sollevex.exam.login.repo.LoginRepo
import okhttp3.RequestBody

/**
 * <p>登录的ViewModel</p>
 */
class LoginViewModel(private val repo: LoginRepo) : BaseViewModel() {
    var graphCode = RespStateData<Response>()
    var loginGraphCode = RespStateData<Any>()
    var loginByCode = RespStateData<ResponseCode>()
    var loginAccountByToken = RespStateData<ResponseSuccess>()
    /**
     * Shared by the password-login and token-refresh calls, so an observer sees results from both
     * without telling which request produced them.
     */
    var loginByPwd = RespStateData<ResponseCode>()

    fun getGetAccountByToken(token: String) {
        launch { repo.getGetStudentAccountByToken(token, loginAccountByToken) }
    }

    fun getGraph() {
        launch { repo.getGraphCode(graphCode) }
    }

    fun getRefreshTokenStudent(token: String) {
        launch { repo.getRefreshTokenStudent(token, loginByPwd) }
    }

    fun getSendSMSCode(body: RequestBody) {
        // The SMS-send result goes into loginGraphCode, not a holder of its own.
        launch { repo.getSendSMSVerificationCode(body, loginGraphCode) }
    }

    fun getStudentPwdToken(account: String, password: String, loginType: String) {
        launch { repo.getStudentPwdToken(account, password, loginType, loginByPwd) }
    }

    fun getLoginByCode(account: String, code: String) {
        launch { repo.getLoginByCode(account, code, loginByCode) }
    }

}
