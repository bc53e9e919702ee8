/*
 * Observes BaseResp values and turns each one into calls on overridable hooks, chosen by its
 * responseState. Every hook is empty by default, so subclasses override only the ones they need.
 * On success, certain exact message texts also raise getRespExamTipsEnd. getRespSuccessValue then
 * runs with the whole response.
 */
package com.sollevex.exam.common.network

import androidx.lifecycle.Observer
import com.sollevex.exam.common.network.BaseResp.ResponseState

open class BaseStateObserver<T>(var t: Boolean? = null) :
    Observer<BaseResp<T>> {
    override fun onChanged(it: BaseResp<T>) {
        when (it.responseState) {
            ResponseState.REQUEST_START -> {
                getRespDataStart()
            }
            ResponseState.REQUEST_SUCCESS -> {
                // With a null payload, a listed message text first triggers the tips hook. After
                // that, exactly one of the two getRespSuccess overloads runs, whether or not a tip
                // was raised.
                if (it.response == null) {
                    if (it.message == "无报名学习信息"
                        || it.message == "系统发现您有不规范考试行为，请保持本人头像在视频监控框内!多次警告后将强制交卷!"
                        || it.message == "对比失败，请联系管理员！"
                        || it.message == "系统检测到您在考试中有较大的动作幅度，请在考试中保持姿势端正、请将人脸正对摄像头！动作幅度过大有可能被记录违规！"
                        || it.message == "人脸比对数据不正确，请重新进行验证"
                        || it.message == "该考生不允许进行考试，请联系管理员"
                    ) {
                        getRespExamTipsEnd(it.message)
                    }

                    // Only this exact message together with success=true hands the whole response
                    // to the one-argument overload. Every other null-payload success goes to the
                    // no-argument one.
                    if (it.message == "登记成功" && it.success) {
                        getRespSuccess(it)
                    } else {
                        getRespSuccess()
                    }
                } else {
                    // With a payload, this one message with success=false goes to the tips hook
                    // and the payload is not delivered.
                    if (it.message == "变更项目不可为原有考试项目" && !it.success) {
                        getRespExamTipsEnd(it.message)
                    } else {
                        getRespDataSuccess(it.response!!)
                    }
                    // This list overlaps the null-payload list but is not the same. A match raises
                    // the tips hook after the payload has already been delivered.
                    if (it.message == "系统发现您有不规范考试行为，请保持本人头像在视频监控框内!多次警告后将强制交卷!"
                        || it.message == "系统检测到您在考试中有较大的动作幅度，请在考试中保持姿势端正、请将人脸正对摄像头！动作幅度过大有可能被记录违规！"
                        || it.message == "系统检测到您的考试屏幕前出现多人，请独立完成考试！"
                        || it.message == "对比失败，请联系管理员！"
                        || it.message == "系统发现您有不规范考试行为，请保持本人人脸五官正对在视频监控框内!多次警告后将强制交卷!"
                        || it.message == "您的考试已及格，请耐心等待审核"
                        || it.message == "没有该考试的报名信息"
                        || it.message == "您有未完成的考试记录，请耐心等待审核"
                    ) {
                        getRespExamTipsEnd(if (it.message == null) "" else it.message)
                    }
                }

                // Runs for every REQUEST_SUCCESS, after whichever hooks fired above.
                getRespSuccessValue(it)
            }
            // Failed and error states share getRespDataEnd. A null responseState falls to the
            // empty else branch.
            ResponseState.REQUEST_FAILED -> {
                getRespDataEnd()
            }
            ResponseState.REQUEST_ERROR -> {
                getRespDataEnd()
            }
            else -> {

            }
        }
    }

    open fun getRespSuccess() {
    }
    open fun getRespExamTipsEnd(it: String){

    }
    open fun getRespSuccess(it: BaseResp<T>) {
    }
    open fun getRespDataSuccess(it: T){
    }
    open fun getRespSuccessValue(it: BaseResp<T>){

    }
    open fun getRespDataStart(){

    }
    open fun getRespDataEnd(){

    }

}
