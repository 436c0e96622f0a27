/*
 * Supplies an AccountSessionManager from a component's Koin scope as a plain function, with the
 * opt-in required because getKoinScope is internal Koin API.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.droidwork.activity

import android.content.ComponentCallbacks
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class AccountSessionManagerLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?,
    ) : () -> AccountSessionManager {
        /**
         * Looks up again on every call, with no caching here; qualifier and parameters pass
         * straight to Koin.
         */
        override fun invoke(): AccountSessionManager = callbacks.getKoinScope().get(AccountSessionManager::class, qualifier, parameters)
    }
