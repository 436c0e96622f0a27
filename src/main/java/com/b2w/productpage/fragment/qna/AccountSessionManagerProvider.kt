/*
 * Wraps a Koin lookup of AccountSessionManager in a function object, so callers can defer
 * resolving it from an Android component's scope until they invoke it.
 */
package com.b2w.productpage.fragment.qna

import android.content.ComponentCallbacks
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AccountSessionManagerProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AccountSessionManager> {

    /**
     * Resolves on every call rather than at construction, passing the stored qualifier and
     * parameters, either of which may be null.
     */
    override fun invoke() =
            thisInject.getKoinScope().get<AccountSessionManager>(
                qualifier,
                parameters
            )
}
