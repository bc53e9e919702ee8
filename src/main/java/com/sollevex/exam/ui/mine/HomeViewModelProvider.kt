/*
 * Supplies the activity's HomeViewModel through Koin as a function object, so it can back a lazy
 * property. Each call reads the activity's ViewModelStore and creation extras, using
 * extrasProducer's result when one is given. It hands the qualifier, the activity's Koin scope and
 * parameters to resolveViewModel.
 */
package com.sollevex.exam.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.sollevex.exam.ui.home.viewmodel.HomeViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?) : () -> HomeViewModel {
    /**
     * The key argument is null, so resolveViewModel chooses the key. Repeated calls use the same
     * ViewModelStore, so a HomeViewModel already held there is returned instead of being built
     * again.
     */
    override fun invoke(): HomeViewModel {
        val viewModelStore = activity.viewModelStore
        return ((extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras).let { extras ->
            resolveViewModel(
                HomeViewModel::class, viewModelStore, null,
                extras, qualifier, activity.getKoinScope(), parameters
            )
        })
    }
}
