package com.b2w.productpage.model.product

import com.b2w.productpage.interfaces.PDPConfigHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Resolves the PDPConfigHelper instance from Koin on first access
internal class ConfigHelperLookup : KoinComponent {

    /**
     * Lazy: Koin is queried on the first getValue call, then reused by this instance.
     */
    private val configHelper: PDPConfigHelper by inject()

    fun getValue(): PDPConfigHelper = configHelper
}
