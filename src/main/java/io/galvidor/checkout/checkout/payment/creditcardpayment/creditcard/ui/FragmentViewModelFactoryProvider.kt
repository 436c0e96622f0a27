/*
 * Builds, on demand, the Koin factory for CreditCardViewModel. It combines the store owner and
 * saved-state registry from the owner lambda with the given qualifier and parameters, and resolves
 * the factory in the given scope.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui

import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
private class FragmentViewModelFactoryProvider(
    private val owner: () -> ViewModelOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on every call, not when this object is constructed.
        val o = owner()
        return scope.pickFactory(
            ViewModelParameter(
                CreditCardViewModel::class,
                qualifier,
                null,
                parameters,
                o.storeOwner,
                o.stateRegistry
            )
        )
    }
}
