/*
 * Collects banner-list responses from a flow, tags each as a successful request and stores it in
 * the view model's bannerList holder for observers.
 */
package com.sollevex.exam.ui.home.viewmodel

import com.sollevex.exam.common.network.BaseResp
import com.sollevex.exam.ui.home.bean.Banner
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

internal class BannerFlowCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<BaseResp<List<Banner>>> {
    override suspend fun emit(value: BaseResp<List<Banner>>) {
        value.apply { responseState= BaseResp.ResponseState.REQUEST_SUCCESS }
        // Each emission replaces the previous banner response rather than appending to it.
        viewModel.bannerList.value = value
        Objects.toString(viewModel.bannerList.value)
    }
}
