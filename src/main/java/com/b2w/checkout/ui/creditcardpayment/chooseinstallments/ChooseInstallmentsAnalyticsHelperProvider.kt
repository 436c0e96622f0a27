/*
 * Supplies the checkout analytics helper from the component's Koin instance, resolving it on each
 * invocation rather than once.
 */
package com.b2w.checkout.ui.creditcardpayment.chooseinstallments

import android.content.ComponentCallbacks

import com.b2w.checkout.analytics.ICheckoutAnalyticsHelper

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChooseInstallmentsAnalyticsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ICheckoutAnalyticsHelper> {

    // Resolves the helper from the root scope
    override fun invoke(): ICheckoutAnalyticsHelper {
        // Null qualifier or parameters select the default definition with no injected parameters.
        return callbacks.getKoin().get(qualifier, parameters)
    }

}
