/*
 * Deferred lookup of the checkout analytics helper. Invoking it asks the Koin instance reachable
 * from the given component for that type, with the optional qualifier and parameters.
 */
package com.b2w.checkout.ui.completedorder

import android.content.ComponentCallbacks
import com.b2w.checkout.analytics.ICheckoutAnalyticsHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the analytics helper from the Koin root scope when invoked.
class CompletedOrderActivityInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The result is typed Any?, so callers must cast it to the helper interface.
     */
    override fun invoke(): Any? = callbacks.getKoin().get<Any>(
        clazz = ICheckoutAnalyticsHelper::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
