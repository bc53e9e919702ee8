/*
 * Resolves MineViewModel through Koin on each invocation. The view model store comes from the
 * owner producer and the scope from the fragment.
 */
package com.sollevex.exam.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

class MineViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> MineViewModel {
    override fun invoke(): MineViewModel {
        val store = ownerProducer().viewModelStore
        // Extras come from the optional producer. When the producer is absent or yields null, the
        // fragment's default creation extras are used.
        val extras =
            extrasProducer?.invoke() ?: fragment.getDefaultViewModelCreationExtras()
        val scope = fragment.getKoinScope()
        // The key argument is null, so no custom key is supplied.
        return resolveViewModel(
            MineViewModel::class, store, null, extras, qualifier, scope, parameters
        )
    }
}
