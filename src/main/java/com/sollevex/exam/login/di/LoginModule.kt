/*
 * Wires up login dependencies in Koin: one shared API service feeds one shared repository, and
 * each view model gets that repository.
 */
package com.sollevex.exam.login.di

import com.sollevex.exam.common.network.RetrofitManager
import com.sollevex.exam.login.api.LoginApi
import com.sollevex.exam.login.repo.LoginRepo
import com.sollevex.exam.login.viewmodel.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginModule = module {
    single { RetrofitManager.getService(LoginApi::class.java) }
    // get() resolves the LoginApi single declared above.
    single { LoginRepo(get()) }
    viewModel { LoginViewModel(get()) }
}
