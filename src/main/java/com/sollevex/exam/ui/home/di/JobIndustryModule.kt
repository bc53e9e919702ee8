/*
 * Koin bindings for the industry list: one JobIndustryApi service from RetrofitManager backs one
 * JobIndustryRepo, which is injected into each JobIndustryViewModel.
 */
package com.sollevex.exam.ui.home.di

import com.sollevex.exam.common.network.RetrofitManager
import com.sollevex.exam.ui.home.api.JobIndustryApi
import com.sollevex.exam.ui.home.repo.JobIndustryRepo
import com.sollevex.exam.ui.home.viewmodel.JobIndustryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 描述: 注入行业 Module
 */
val jobIndustryModule = module {
    single { RetrofitManager.getService(JobIndustryApi::class.java) }
    single { JobIndustryRepo(get()) }
    // get() receives the JobIndustryRepo single.
    viewModel { JobIndustryViewModel(get()) }
}
