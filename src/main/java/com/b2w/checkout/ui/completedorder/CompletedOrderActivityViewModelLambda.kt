/*
 * Deferred getter for the completed order view model. Invoking it asks Koin for a
 * CompletedOrderViewModel tied to the given store owner, passing the optional qualifier and
 * parameters.
 */
package com.b2w.checkout.ui.completedorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Obtains the completed order view model for the given owner when invoked.
class CompletedOrderActivityViewModelLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * The return type is ViewModel, so callers that need the concrete type must cast.
     */
    override fun invoke(): ViewModel = owner.getViewModel<CompletedOrderViewModel>(
        qualifier = qualifier,
        parameters = parameters
    )
}
