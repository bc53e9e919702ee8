/*
 * Response envelope with the server's success flag, status, message and payload, plus a
 * ResponseState that observers dispatch on.
 */
package com.sollevex.exam.common.network

class BaseResp<T> {
    var success:Boolean = false
    var status:Int = -1
    var message:String = ""
    var response:T? = null
    enum class ResponseState {
        REQUEST_START,
        REQUEST_SUCCESS,
        REQUEST_FAILED,
        REQUEST_ERROR
    }
    var responseState: ResponseState? = null
}
