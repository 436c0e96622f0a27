/*
 * Supplies an IDroidCoreConfigHelper from a component's Koin scope as a plain function, opting in
 * because getKoinScope is internal Koin API.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.droidwork.activity

import android.content.ComponentCallbacks
import com.b2w.droidwork.configs.IDroidCoreConfigHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class DroidCoreConfigHelperLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?,
    ) : () -> IDroidCoreConfigHelper {
        /**
         * Each call resolves again, passing the optional qualifier and parameter factory through
         * unchanged.
         */
        override fun invoke(): IDroidCoreConfigHelper = callbacks.getKoinScope().get(IDroidCoreConfigHelper::class, qualifier, parameters)
    }
