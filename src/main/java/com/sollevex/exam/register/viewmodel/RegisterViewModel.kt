/*
 * Holds one RespStateData per registration step: the image captcha, the SMS code, creating a
 * student-number account and resetting a forgotten password. Each public method starts one
 * repository call inside launch and passes it that step's holder, so the outcome comes back
 * through the field and not as a return value.
 */
package com.sollevex.exam.register.viewmodel

import com.sollevex.exam.common.base.BaseViewModel
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.register.bean.Response
import com.sollevex.exam.register.repo.RegisterRepo
import okhttp3.RequestBody

class RegisterViewModel(private val repo: RegisterRepo) : BaseViewModel() {

    // 注册图片验证码
    var graphCode: RespStateData<Response> = RespStateData()

    // 获取去注册时的短信验证码
    var registerSmsCode: RespStateData<Any> = RespStateData()

    // 开始注册学号账号
    var registerStudentAccount: RespStateData<Any> = RespStateData()

    // 忘记密码，重设
    var registerStudentForgetPassword: RespStateData<Any> = RespStateData()

    // 忘记密码，重设
    fun getModifyStudentForgetPassword(body: RequestBody) {
        launch {
            // The field is read when the block runs, so a new holder assigned to the var before
            // then is the one the repository gets.
            repo.getModifyStudentForgetPassword(body, registerStudentForgetPassword)
        }
    }

    // 注册图片验证码
    fun getRegisterGraph() {
        launch {
            repo.getRegisterGraphCode(graphCode)
        }
    }


    // 获取去注册时的短信验证码
    fun getRegisterSendSMSCode(body: RequestBody) {
        launch {
            repo.getRegisterSendSMSVerificationCode(body, registerSmsCode)
        }
    }

    // 开始注册学号账号
    fun getRegisterStudentAccount(body: RequestBody) {
        launch {
            repo.getRegisterStudentAccount(body, registerStudentAccount)
        }
    }

}
