/*
 * Yields a Riskified instance from the Koin scope of an Android component whenever invoked, using
 * getKoinScope under the internal-API opt-in.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.droidwork.activity

import android.content.ComponentCallbacks
import io.galvidor.core.security.riskified.Riskified
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class RiskifiedLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?,
    ) : () -> Riskified {
        /**
         * Resolution happens per call; the qualifier and parameter factory, either possibly null,
         * go straight to Koin.
         */
        override fun invoke(): Riskified = callbacks.getKoinScope().get(Riskified::class, qualifier, parameters)
    }
