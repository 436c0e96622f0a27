/*
 * Wraps a Koin lookup of AccountSessionAddressManager in a function object. Nothing is resolved at
 * construction; each invoke asks the component's scope, passing the stored qualifier and
 * parameters.
 */
package com.b2w.productpage.fragment.product

import android.content.ComponentCallbacks
import io.galvidor.core.manager.accountsessionmanager.AccountSessionAddressManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AccountSessionAddressManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> AccountSessionAddressManager {
    override fun invoke(): AccountSessionAddressManager {
        // Whether repeated calls return the same instance depends on how the Koin definition is
        // declared.
        return callbacks.getKoinScope().get(AccountSessionAddressManager::class, qualifier, parameters)
    }
}
