/*
 * Each method passes one registration API call to the inherited dealResp, as a lambda along with
 * the caller's RespStateData. The call's outcome therefore reaches the caller through that state
 * holder, and the methods themselves return nothing. Callers must supply the holder and run the
 * methods from a coroutine.
 */
package com.sollevex.exam.register.repo

import com.sollevex.exam.common.base.BaseRepository
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.register.api.RegisterApi
import com.sollevex.exam.register.bean.Response
import okhttp3.RequestBody

class RegisterRepo(private val api: RegisterApi) : BaseRepository() {
    suspend fun getRegisterSendSMSVerificationCode(
        body: RequestBody,
        result: RespStateData<Any>
    ) {
        dealResp({ api.getRegisterSendSMSVerificationCodeWithVerify(body) }, result)
    }

    suspend fun getRegisterStudentAccount(
        body: RequestBody,
        result: RespStateData<Any>
    ) {
        dealResp({ api.getRegisterStudentExamineeAccount(body) }, result)
    }

    suspend fun getModifyStudentForgetPassword(
        body: RequestBody,
        result: RespStateData<Any>
    ) {
        dealResp({ api.getModifyStudentExamineeForgetPassword(body) }, result)
    }

    /**
     * Unlike the other methods, this one sends no request body, and its state holder is typed to
     * Response rather than Any.
     */
    suspend fun getRegisterGraphCode(
        result: RespStateData<Response>
    ) {
        dealResp({ api.getRegisterCaptchaImage() }, result)
    }

}
