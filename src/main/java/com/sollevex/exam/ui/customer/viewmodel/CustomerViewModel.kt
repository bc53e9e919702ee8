/*
 * Keeps one RespStateData holder for each customer request and starts every CustomerRepo call
 * inside the inherited launch, so the public methods do not suspend. Each method passes its own
 * matching field to the repository. The UI should therefore read each result from the field that
 * matches the request. Repeated calls reuse that same holder object.
 */
package com.sollevex.exam.ui.customer.viewmodel

import com.sollevex.exam.common.base.BaseViewModel
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.ui.customer.bean.CustomerResponse
import com.sollevex.exam.ui.customer.bean.FragmentCustomerResponse
import com.sollevex.exam.ui.customer.repo.CustomerRepo
import okhttp3.RequestBody

class CustomerViewModel(private var repo: CustomerRepo) : BaseViewModel() {

    /**
     * The holder that getGetQuestionAnswerTypeList passes to the repository.
     */
    var questionAnswerTypeList = RespStateData<List<CustomerResponse>>()

    /**
     * The holder for the paged answer list, shared by every getGetQuestionAnswerInfoListPage call
     * regardless of filters.
     */
    var answerInfoListPageList = RespStateData<FragmentCustomerResponse>()

    var addOnlineMessage = RespStateData<Any>()

    fun getGetQuestionAnswerInfoListPage(
        qaTypeID: String,
        name: String,
        isRecommend: String
    ) {
        launch {
            repo.getGetQuestionAnswerInfoListPage(
                qaTypeID,
                name,
                isRecommend,
                answerInfoListPageList
            )
        }
    }

    fun getGetQuestionAnswerTypeList() {
        launch {
            repo.getGetQuestionAnswerTypeList(
                questionAnswerTypeList
            )
        }
    }

    /**
     * Builds nothing itself: the caller must prepare the RequestBody before calling.
     */
    fun getAddOnlineMessage(
        body: RequestBody
    ) {
        launch {
            repo.getAddOnlineMessage(
                body,
                addOnlineMessage
            )
        }
    }

}
