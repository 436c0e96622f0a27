/*
 * Resolves the ISharedConfigHelper from Koin on the first read of value and returns that same
 * instance afterwards.
 */
package com.b2w.productpage.controller

import io.galvidor.core.config.ISharedConfigHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

class SharedConfigHolder : KoinComponent {
    val value: ISharedConfigHelper by lazy(KoinPlatformTools.defaultLazyMode()) {
        // The class is final and not a KoinScopeComponent, so this always falls back to the root
        // scope.
        val scope = (this as? KoinScopeComponent)?.scope
            ?: getKoin().scopeRegistry.rootScope
        scope.get()
    }
}
