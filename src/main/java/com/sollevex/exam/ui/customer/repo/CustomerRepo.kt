/*
 * Wraps three CustomerApi calls about questions, answer types and online messages. Each method
 * passes its API call as a lambda to the inherited dealResp, along with a RespStateData holder
 * that the caller supplies. The methods return Unit, so callers read outcomes from that holder
 * instead of from a return value.
 */
package com.sollevex.exam.ui.customer.repo

import com.sollevex.exam.common.base.BaseRepository
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.ui.customer.api.CustomerApi
import com.sollevex.exam.ui.customer.bean.CustomerResponse
import com.sollevex.exam.ui.customer.bean.FragmentCustomerResponse
import okhttp3.RequestBody

class CustomerRepo(private val api: CustomerApi) : BaseRepository() {

    /**
     * The request body is forwarded unchanged, and the holder is typed Any, so callers get no
     * typed payload for this call.
     */
    suspend fun getAddOnlineMessage(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({
            api.getAddOnlineMessage(
                body
            )
        }, data)
    }

    /**
     * The three string filters go to the API in the same order they arrive, and no filter is
     * checked or defaulted here.
     */
    suspend fun getGetQuestionAnswerInfoListPage(
        qaTypeID: String, name: String, isRecommend: String,
        data: RespStateData<FragmentCustomerResponse>
    ) {
        dealResp({
            api.getGetQuestionAnswerInfoListPage(
                qaTypeID, name, isRecommend
            )
        }, data)
    }

    /**
     * Takes no query arguments, only the holder that will receive the list of question types.
     */
    suspend fun getGetQuestionAnswerTypeList(
        data: RespStateData<List<CustomerResponse>>
    ) {
        dealResp({ api.getGetQuestionAnswerTypeList() }, data)
    }
}
