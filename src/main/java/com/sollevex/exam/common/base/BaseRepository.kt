/*
 * Turns a suspend network call into state updates on a RespStateData. dealResp posts a
 * REQUEST_START object, then runs the block. It maps the returned status and message to
 * REQUEST_SUCCESS or REQUEST_FAILED, showing toasts or opening the login route along the way, and
 * posts the final object. Exceptions end in REQUEST_ERROR. isFastClick and isToastClick are
 * time-window checks that share one timestamp, so a call to either one affects the other's next
 * answer.
 */
package com.sollevex.exam.common.base

import com.alibaba.android.arouter.launcher.ARouter
import com.sollevex.exam.common.network.BaseResp
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.utils.AppUtils
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Open for subclassing; each instance has its own lastClickTime, so the time windows below are
 * kept per repository instance.
 */
open class BaseRepository {

    /**
     * 创建 resp 对象, 并设置请求开始的状态
     * 执行网络请求, 请求成功或请求异常都会被捕获
     * 根据网络请求返回的不同情况进行处理, 进行合适的业务及UI操作, 并将 resp 对象真正设置为回调的指定状态
     * 将 resp 回调给调用者
     */
    suspend fun <T> dealResp(
        block: suspend () -> BaseResp<T>?, data: RespStateData<T>
    ) {
        // Posted before the request runs so observers can react to its start, for example by
        // showing a loading state.
        var resp: BaseResp<T> = BaseResp<T>().apply {
            responseState = BaseResp.ResponseState.REQUEST_START
        }
        data.value = resp
        try {
            // If block throws or returns null, resp stays the start object and only its state
            // changes to REQUEST_ERROR.
            resp = block()!!
            when (resp.status) {
                Constants.HTTP_SUCCESS_TWO -> {
                    // With a null payload, the listed messages stay silent; the token-missing
                    // message also opens the login route, and any other message is shown as a
                    // toast.
                    if (resp.response == null) {
                        // 以下消息无需提示
                        if (resp.message == "没有进行实名验证") {
                        } else if (resp.message == "无报名学习信息") {
                        } else if (resp.message == "") {
                        } else if (resp.message == "OK") {
                        } else if (resp.message == "保存成功") {
                        } else if (resp.message == "系统发现您有不规范考试行为，请保持本人头像在视频监控框内!多次警告后将强制交卷!") {
                        } else if (resp.message == "系统检测到您在考试中有较大的动作幅度，请在考试中保持姿势端正、请将人脸正对摄像头！动作幅度过大有可能被记录违规！") {
                        } else if (resp.message == "对比成功") {
                        } else if (resp.message == "获取失败") {
                        } else if (resp.message == "未查到数据") {
                        } else if (resp.message == "获取成功") {
                        } else if (resp.message == "未提供token") {
                            ARouter.getInstance().build("/login/LoginActivity").navigation()
                        } else {
                            ToastUtil.showMsg(resp.message)
                        }
                    } else if (resp.response is Boolean) {
                        if (resp.message == "OK") {
                        } else if (resp.message == "学员无考试闪退信息") {
                        } else if (resp.message == "null") {
                        } else if (resp.message == null) {
                        } else if (resp.message == "") {
                        } else if (resp.message == "操作成功") {
                        } else if (resp.message == "您的考试已及格，请等待审核") {
                        } else if (resp.message == "没有未完成的考试记录") {
                        } else if (resp.message == "验证成功!") {
                        } else if (resp.message == "学员考试闪退情况已处理") {
                        } else if (resp.message == "账号异常，请联系管理员") {
                            ARouter.getInstance().build("/login/LoginActivity").navigation()
                            AppUtils.mMmkvRemove()
                            ToastUtil.showMsg(resp.message)
                        } else {
                            ToastUtil.showMsg(resp.message)
                        }
                    } else if (resp.response is Double) {
                        if (resp.message == "获取成功") {
                        } else if (resp.message == "保存成功") {
                        } else if (resp.message == "登记成功") {
                        } else if (resp.message == "新增成功!") {
                        } else {
                            ToastUtil.showMsg(resp.message)
                        }
                    } else if (resp.response is Int) {
                        if (resp.message == "获取成功") {
                        } else {
                            ToastUtil.showMsg(resp.message)
                        }
                    } else if (resp.message != null && resp.message != "null" && resp.message != "") {
                        if (resp.message!!.contains("距离您上一次考试间隔过短")) {
                            ToastUtil.showMsg(resp.message)
                        } else if (resp.message!!.contains("本课程学满32.00课时才能进行考试")) {
                            ToastUtil.showMsg(resp.message)
                        } else if (resp.message!!.contains("本课程学满") && resp.message!!.contains("请继续完成学习")) {
                            ToastUtil.showMsg(resp.message)
                        }
                    }
                    // Every path of this branch reaches this line, so toasts and login redirects
                    // above still end in REQUEST_SUCCESS.
                    resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
                }

                0 -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
                }

                -1 -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    if (resp.message != "获取成功") {
                        // Shares lastClickTime with isFastClick. The toast appears only if neither
                        // of them was called less than 6000 ms earlier.
                        if (!isToastClick()) {
                            ToastUtil.showMsg("内部服务器错误")
                        }
                    }
                }

                // Toasts and opens the login route but, unlike the 401 branch, does not call
                // AppUtils.mMmkvRemove.
                Constants.HTTP_AUTH_INVALID -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    ToastUtil.showMsg("请先登录")
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                }

                501 -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    // A null message falls back to a fixed server-error text.
                    if (resp.message != null) {
                        ToastUtil.showMsg(resp.message)
                    } else {
                        ToastUtil.showMsg("内部服务器错误")
                    }
                }

                401 -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    // These three token messages redirect to login and clear stored data without a
                    // toast; any other message is toasted unless it is the fetch-succeeded text.
                    if (resp.message == "无效的token" || resp.message == "未提供token" || resp.message == "本设备登录状态已失效，请在 我的-安全管理-退出登录后，重新登录账号") {
                        ARouter.getInstance().build("/login/LoginActivity").navigation()
                        AppUtils.mMmkvRemove()
                    } else if (resp.message != "获取成功") {
                        ToastUtil.showMsg(resp.message)
                    }
                }

                else -> {
                    // Every status not matched above is a failure; its message is toasted except
                    // for the fetch-succeeded text, and a null message is passed to ToastUtil as
                    // it is.
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    if (resp.message != "获取成功") {
                        ToastUtil.showMsg(resp.message)
                    }
                }
            }
        } catch (e: Exception) {
            // Only network failures get a toast. Cancellation is rethrown; every other
            // exception ends in REQUEST_ERROR.
            if (e is CancellationException) throw e
            if (e is UnknownHostException || e is HttpException || e is ConnectException) {
                ToastUtil.showMsg("网络错误！")
            }
            resp.responseState = BaseResp.ResponseState.REQUEST_ERROR
        } finally {
            // Also runs when cancellation is rethrown; the posted object then keeps the state it
            // had when the exception arose, which is REQUEST_START if block itself threw.
            data.value = resp
        }
    }

    private var lastClickTime = 0L
    private val MIN_DELAY_TIME = 1000
    private val MIN_TOAST_TIME = 6000
    /**
     * True when less than 1000 ms have passed since the previous call of this method or
     * isToastClick. The timestamp updates on every call, so taps at t, t+900 and t+1800 ms give
     * false, true, true.
     */
    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isFastClick: Boolean = currentTime - lastClickTime < MIN_DELAY_TIME
        lastClickTime = currentTime
        return isFastClick
    }

    /**
     * Runs the same check with a 6000 ms window. If isFastClick runs at 10000 ms and a status -1
     * arrives at 14000 ms, then 4000 < 6000 returns true and the toast is skipped. The timestamp
     * moves to 14000, so a second -1 at 19000 ms is skipped too.
     */
    fun isToastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isToastClick: Boolean = currentTime - lastClickTime < MIN_TOAST_TIME
        lastClickTime = currentTime
        return isToastClick
    }
}
