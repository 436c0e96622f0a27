/*
 * Supplies the checkout view model, resolved through Koin from the activity hosting the fragment,
 * on each invocation.
 */
package com.b2w.checkout.ui.coupon

import androidx.fragment.app.Fragment

import com.b2w.checkout.ui.CheckoutActivityViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CheckoutActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CheckoutActivityViewModel> {

    override fun invoke(): CheckoutActivityViewModel {
        // Passes qualifier and parameters unchanged, so null selects the default definition.
        return fragment.getSharedViewModel(qualifier, parameters)
    }
}
