/*
 * Builds the Koin ViewModelProvider.Factory for MoreOffersViewModel on demand. Each invoke
 * resolves the owner lambda, then passes its store owner and saved-state registry to the scope's
 * pickFactory, along with the qualifier and parameter definition.
 */
package com.b2w.productpage.fragment.moreOffers

import androidx.lifecycle.ViewModelProvider
import com.b2w.productpage.viewmodel.MoreOffersViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MoreOffersViewModelFactory(
    private val owner: () -> ViewModelOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on every invoke, not at construction, so each factory reflects the
        // owner current at that moment.
        val viewModelOwner = owner()
        return scope.pickFactory(
            ViewModelParameter(
                MoreOffersViewModel::class,
                qualifier,
                null,
                parameters,
                viewModelOwner.storeOwner,
                viewModelOwner.stateRegistry
            )
        )
    }
}
