/*
 * Resolves an ICheckoutAnalyticsHelper from the Koin container reached through the given
 * ComponentCallbacks each time it is invoked.
 */
package com.b2w.checkout.ui.creditcardpayment.savedcard.list

import android.content.ComponentCallbacks
import com.b2w.checkout.analytics.ICheckoutAnalyticsHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CheckoutAnalyticsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val name: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ICheckoutAnalyticsHelper> {
    /**
     * Each call looks the helper up again with the stored qualifier and parameters. Nothing is
     * cached here.
     */
    override fun invoke() = callbacks.getKoin().get<ICheckoutAnalyticsHelper>(name, parameters)
}
