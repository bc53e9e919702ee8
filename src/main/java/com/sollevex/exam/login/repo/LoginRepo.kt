/*
 * Exposes login network calls as suspend functions. Each one wraps a single LoginApi call in a
 * lambda and passes it, with the caller's state holder, to the inherited dealResp.
 */
package com.sollevex.exam.login.repo

import com.sollevex.exam.common.base.BaseRepository
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.login.api.LoginApi
import com.sollevex.exam.login.bean.Response
import com.sollevex.exam.login.bean.ResponseCode
import com.sollevex.exam.login.bean.ResponseSuccess
import okhttp3.RequestBody

class LoginRepo(private val api: LoginApi) : BaseRepository() {
    /**
     * The lambda defers the request, so it runs only when dealResp invokes it, not at the call
     * site.
     */
    suspend fun getLoginByCode(account: String, code: String, data: RespStateData<ResponseCode>) =
        dealResp({ api.getStudentLoginByCode(account, code) }, data)

    suspend fun getStudentPwdToken(
        account: String,
        password: String,
        loginType: String,
        data: RespStateData<ResponseCode>
    ) = dealResp({ api.getStudentJwtToken(account, password, loginType) }, data)

    suspend fun getGraphCode(data: RespStateData<Response>) =
        dealResp({ api.getCaptchaImage() }, data)

    /**
     * The holder is typed Any, so no reply type is fixed for this call.
     */
    suspend fun getSendSMSVerificationCode(body: RequestBody, data: RespStateData<Any>) =
        dealResp({ api.getSendSMSVerificationCodeWithVerify(body) }, data)

    suspend fun getGetStudentAccountByToken(token: String, data: RespStateData<ResponseSuccess>) =
        dealResp({ api.getGetStudentExamineeAccountByToken(token) }, data)

    /**
     * The result goes into a ResponseCode holder, the same type that both login calls use.
     */
    suspend fun getRefreshTokenStudent(token: String, data: RespStateData<ResponseCode>) =
        dealResp({ api.getRefreshTokenStudent(token) }, data)
}
