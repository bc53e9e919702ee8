/*
 * Lazily supplies a MineViewModel through Koin when invoked. The instance is kept in the
 * activity's ViewModelStore, so calls for the same store get the same one. Creation extras come
 * from extrasProducer when given, otherwise from the activity's defaults; qualifier and parameters
 * are passed through.
 */
package com.sollevex.exam.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FirefightersOurUnitMineViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<MineViewModel> {
    override fun invoke(): MineViewModel {
        return resolveViewModel(
            MineViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters,
        )
    }

}
