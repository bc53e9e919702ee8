/*
 * Retrofit service declaring three online-message endpoints: posting a message from a caller-built
 * request body, fetching the question/answer type list, and fetching Q&A content filtered by type,
 * name and a recommend flag. Every method ends with a Kotlin Continuation, so Kotlin code calls
 * each one as a suspend function, and each payload arrives wrapped in BaseResp.
 */
package com.sollevex.exam.ui.customer.api;

import com.sollevex.exam.common.network.BaseResp;
import com.sollevex.exam.ui.customer.bean.CustomerResponse;
import com.sollevex.exam.ui.customer.bean.FragmentCustomerResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CustomerApi {
    //在线留言
    @POST("StudentExaminee/AddOnlineMessage")
    Object getAddOnlineMessage(@Body RequestBody body, Continuation<? super BaseResp<Object>> continuation);
    //获取在线留言问答类型列表
    @GET("StudentExaminee/GetQuestionAnswerTypeList")
    Object getGetQuestionAnswerTypeList( Continuation<? super BaseResp<List<CustomerResponse>>> continuation);
    //分页获取在线留言问答内容
    @GET("StudentExaminee/GetQuestionAnswerInfoListPage")
    Object getGetQuestionAnswerInfoListPage( @Query("qaTypeID") String qaTypeID, @Query("name") String name, @Query("isRecommend") String isRecommend, Continuation<? super BaseResp<FragmentCustomerResponse>> continuation);
}
