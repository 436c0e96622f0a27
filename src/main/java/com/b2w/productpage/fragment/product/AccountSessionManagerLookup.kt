/*
 * Wraps a Koin lookup of AccountSessionManager in a function object. Resolution is deferred until
 * invoke, which queries the component's scope with the stored qualifier and parameters.
 */
package com.b2w.productpage.fragment.product

import android.content.ComponentCallbacks
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AccountSessionManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> AccountSessionManager {
    override fun invoke(): AccountSessionManager {
        // Each call goes back to the scope, so a missing definition fails here rather than at
        // construction.
        return callbacks.getKoinScope().get(AccountSessionManager::class, qualifier, parameters)
    }
}
