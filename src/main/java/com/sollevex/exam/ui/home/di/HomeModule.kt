/*
 * Koin bindings that chain one shared HomeApi service from RetrofitManager into one shared
 * HomeRepo, which Koin passes to each HomeViewModel it creates.
 */
package com.sollevex.exam.ui.home.di

import com.sollevex.exam.common.network.RetrofitManager
import com.sollevex.exam.ui.home.api.HomeApi
import com.sollevex.exam.ui.home.repo.HomeRepo
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 描述: Home相关的Module配置
 */
val homeModule = module {
    single { RetrofitManager.getService(HomeApi::class.java) }
    // get() resolves the HomeApi single declared above.
    single { HomeRepo(get()) }
    viewModel { HomeViewModel(get()) }
}
