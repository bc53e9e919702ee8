/*
 * Single Retrofit suspend endpoint that fetches a list of station/trade entries. It passes
 * dataType through unchanged as a string query parameter and returns the list wrapped in BaseResp.
 */
package com.sollevex.exam.ui.home.api;

import com.sollevex.exam.common.network.BaseResp;
import com.sollevex.exam.ui.home.bean.JobIndustryResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JobIndustryApi {
    @GET("StudentExaminee/GetStationTradeList")
    Object getStationTradeList( @Query("dataType") String dataType,Continuation<? super BaseResp<List<JobIndustryResponse>>> continuation);
}
