/*
 * Koin module that wires the Retrofit MineApi service, one shared MineRepo and the MineViewModel
 * together.
 */
package com.sollevex.exam.ui.mine.di

import com.sollevex.exam.common.network.RetrofitManager
import com.sollevex.exam.ui.mine.api.MineApi
import com.sollevex.exam.ui.mine.repo.MineRepo
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val MineModule = module {
    single { RetrofitManager.getService(MineApi::class.java) }
    // Each get() resolves the definition above it, so the view model receives this single repo
    // instance.
    single { MineRepo(get()) }
    viewModel { MineViewModel(get()) }
}
