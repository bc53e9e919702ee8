package com.sollevex.exam.common.network

class BaseResp<T> {
    var Success:Boolean = false
    var Status:Int = -1
    var Message:String = ""
    var Response:T? = null
    enum class ResponseState {
        REQUEST_START,
        REQUEST_SUCCESS,
        REQUEST_FAILED,
        REQUEST_ERROR
    }
    /**
     * BaseStateObserver dispatches on this; null triggers no callback.
     */
    var responseState: ResponseState? = null
}
