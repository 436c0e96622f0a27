/*
 * Extension for Android components that resolves an ICheckoutAnalyticsHelper from Koin, with an
 * optional qualifier and parameters. The lookup runs lazily, on the first access of the delegate.
 */
package com.b2w.checkout.ui.paymentlist

import android.content.ComponentCallbacks
import com.b2w.checkout.analytics.ICheckoutAnalyticsHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun ComponentCallbacks.injectAndroidCheckoutAnalyticsHelper(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
) = lazy { (getKoin()).get<ICheckoutAnalyticsHelper>(qualifier, parameters) }
