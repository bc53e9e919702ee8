/*
 * Registers Koin bindings that chain a Retrofit-built CustomerApi into CustomerRepo and then into
 * CustomerViewModel.
 */
package com.sollevex.exam.ui.customer.di

import com.sollevex.exam.common.network.RetrofitManager
import com.sollevex.exam.ui.customer.api.CustomerApi
import com.sollevex.exam.ui.customer.repo.CustomerRepo
import com.sollevex.exam.ui.customer.viewmodel.CustomerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val CustomerModule = module {
    single<CustomerApi> { RetrofitManager.getService(CustomerApi::class.java) }
    // The get() call resolves the single CustomerApi above, so the container builds one repo
    // around one service.
    single<CustomerRepo> { CustomerRepo(get()) }
    // Each view model receives that same shared repo through get().
    viewModel { CustomerViewModel(get()) }
}
