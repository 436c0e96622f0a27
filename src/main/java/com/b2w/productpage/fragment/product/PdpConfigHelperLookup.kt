/*
 * Wraps a Koin lookup of PDPConfigHelper in a function object. Resolution waits until invoke,
 * which queries the component's scope with the stored qualifier and parameters.
 */
package com.b2w.productpage.fragment.product

import android.content.ComponentCallbacks
import com.b2w.productpage.interfaces.PDPConfigHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PdpConfigHelperLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> PDPConfigHelper {
    override fun invoke(): PDPConfigHelper {
        return callbacks.getKoinScope().get(PDPConfigHelper::class, qualifier, parameters)
    }
}
