/*
 * Builds, on demand, the Koin factory for CheckoutActivityViewModel from the owner's store owner,
 * saved-state registry, qualifier and parameters. When paired with SharedViewModelOwner, the owner
 * is the fragment's activity. The view model then lives in the activity's store rather than the
 * fragment's.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui

import androidx.lifecycle.ViewModelProvider
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.ViewModelOwner

@OptIn(KoinInternalApi::class)
private class SharedViewModelFactoryProvider(
    private val owner: () -> ViewModelOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved again on every factory request, so the hosting activity must exist
        // at that point.
        val o = owner()
        return scope.pickFactory(
            ViewModelParameter(
                CheckoutActivityViewModel::class,
                qualifier,
                null,
                parameters,
                o.storeOwner,
                o.stateRegistry
            )
        )
    }
}
