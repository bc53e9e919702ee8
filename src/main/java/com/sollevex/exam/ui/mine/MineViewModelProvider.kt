/*
 * Resolves the activity's MineViewModel through Koin as a function object, suitable for lazy use.
 * Each call takes the activity's ViewModelStore and either the producer's creation extras or the
 * activity defaults. It passes these with the qualifier, Koin scope and parameters to
 * resolveViewModel.
 */
package com.sollevex.exam.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.sollevex.exam.ui.mine.viewmodel.MineViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MineViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?) : () -> MineViewModel {
    /**
     * With a null key and the activity's own ViewModelStore, later calls receive the MineViewModel
     * already stored there rather than a fresh one.
     */
    override fun invoke(): MineViewModel {
        val viewModelStore = activity.viewModelStore
        return ((extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras).let { extras ->
            resolveViewModel(
                MineViewModel::class, viewModelStore, null,
                extras, qualifier, activity.getKoinScope(), parameters
            )
        })
    }
}
