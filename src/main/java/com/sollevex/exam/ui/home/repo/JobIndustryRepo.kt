package com.sollevex.exam.ui.home.repo

import com.sollevex.exam.common.base.BaseRepository
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.ui.home.api.JobIndustryApi
import com.sollevex.exam.ui.home.bean.JobIndustryResponse

/**
 * 描述: 行业类型的仓库  统一调用 xxxApi里面具体方法
 */
class JobIndustryRepo(private val api: JobIndustryApi) : BaseRepository() {
    /**
     * 获取行业类型列表
     */
    suspend fun getStationTradeList(
        type: String,
        data : RespStateData<List<JobIndustryResponse>>
    ) = dealResp({api.getStationTradeList(type)},data)
}
