/*
 * Wraps a Koin lookup of IIntentProvider, taken from the scope of the given component, as a
 * function; getKoinScope needs the internal-API opt-in.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.droidwork.activity

import android.content.ComponentCallbacks
import io.galvidor.core.manager.IIntentProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class IIntentProviderLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?,
    ) : () -> IIntentProvider {
        /**
         * No result is cached here, so every invoke asks Koin again.
         */
        override fun invoke(): IIntentProvider = callbacks.getKoinScope().get(IIntentProvider::class, qualifier, parameters)
    }
