/*
 * A function object: each time it is called, it resolves CoreConstants from the wrapped
 * component's Koin scope and passes on the optional qualifier and parameter factory. The
 * file-level opt-in allows the getKoinScope call.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.droidwork.activity

import android.content.ComponentCallbacks
import io.galvidor.core.constants.CoreConstants
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [CoreConstants] from the Koin scope of the given component.
 */
internal class CoreConstantsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : (() -> CoreConstants) {

    override operator fun invoke(): io.galvidor.core.constants.CoreConstants {
        // Nothing is cached: every call repeats the lookup, so the scope's definition decides
        // whether the same instance comes back.
        return callbacks.getKoinScope().get(
            CoreConstants::class,
            qualifier,
            parameters
        )
    }
}
