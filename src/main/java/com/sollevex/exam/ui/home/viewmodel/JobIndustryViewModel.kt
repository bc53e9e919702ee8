/*
 * Holds the job-industry list state and, on request, starts a coroutine in which the repository
 * fills that state for the given type.
 */
package com.sollevex.exam.ui.home.viewmodel

import com.sollevex.exam.common.base.BaseViewModel
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.ui.home.bean.JobIndustryResponse
import com.sollevex.exam.ui.home.repo.JobIndustryRepo

class JobIndustryViewModel(
    private val repo: JobIndustryRepo,
) : BaseViewModel() {

    var listJobIndustryResponse = RespStateData<List<JobIndustryResponse>>()

    fun getStationTradeList(type: String) {
        launch {
            // The repository receives the holder itself and writes results into it; nothing is
            // returned here.
            repo.getStationTradeList(type, listJobIndustryResponse)
        }
    }
}
