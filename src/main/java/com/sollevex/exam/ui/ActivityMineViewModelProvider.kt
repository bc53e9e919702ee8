/*
 * Builds a MineViewModel for an activity when invoked. It takes the activity's ViewModelStore,
 * creation extras and Koin scope, and hands them to Koin's resolveViewModel with the stored
 * qualifier and parameters.
 */
package com.sollevex.exam.ui

import androidx.activity.ComponentActivity
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder

class ActivityMineViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MineViewModel> {
    override fun invoke(): MineViewModel {
        val viewModelStore = activity.viewModelStore
        // Extras from the producer are used first. If there is no producer, or it returns null,
        // the activity's default extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(MineViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
