/*
 * Collects article-list responses from a flow, tags each as a successful request and publishes it
 * through the view model's article holder.
 */
package com.sollevex.exam.ui.home.viewmodel

import com.sollevex.exam.common.network.BaseResp
import com.sollevex.exam.ui.home.bean.ArticleDetail
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleFlowCollector(
    private val viewModel: HomeViewModel,
    private val startTime: Long,
) : FlowCollector<BaseResp<List<ArticleDetail>>> {
    override suspend fun emit(value: BaseResp<List<ArticleDetail>>) {
        // The state is set before assignment, so observers receive the response already tagged.
        value.apply { responseState= BaseResp.ResponseState.REQUEST_SUCCESS }
        viewModel.article.value = value
        System.currentTimeMillis()
    }
}
