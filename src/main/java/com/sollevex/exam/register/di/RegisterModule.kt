/*
 * Koin definitions for registration: the view model gets a repository, which gets one API service
 * created through RetrofitManager.
 */
package com.sollevex.exam.register.di

import com.sollevex.exam.common.network.RetrofitManager
import com.sollevex.exam.register.api.RegisterApi
import com.sollevex.exam.register.repo.RegisterRepo
import com.sollevex.exam.register.viewmodel.RegisterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerModule = module {
    single<RegisterApi> { RetrofitManager.getService(RegisterApi::class.java) }
    single<RegisterRepo> { RegisterRepo(get()) }
    // get() resolves the single RegisterRepo declared above, so every view model shares one
    // repository and API instance.
    viewModel { RegisterViewModel(get()) }
}
