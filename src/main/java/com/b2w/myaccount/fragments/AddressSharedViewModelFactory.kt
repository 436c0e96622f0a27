/*
 * Builds the ViewModelProvider.Factory that Koin uses for AddressViewModel. Each invoke gets a
 * ViewModelOwner from the producer. It then passes the class, qualifier, parameters, store owner
 * and saved-state registry to the scope's pickFactory.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.myaccount.fragments

import org.koin.core.annotation.KoinInternalApi
import androidx.lifecycle.ViewModelProvider
import com.b2w.myaccount.viewmodel.AddressViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private class AddressSharedViewModelFactory(
    private val owner: () -> ViewModelOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The producer is called once, so the store owner and the state registry both come from
        // the same owner.
        val viewModelOwner = owner()
        return scope.pickFactory(
            ViewModelParameter(
                AddressViewModel::class, qualifier, null, parameters, viewModelOwner.storeOwner, viewModelOwner.stateRegistry
            )
        )
    }
}
