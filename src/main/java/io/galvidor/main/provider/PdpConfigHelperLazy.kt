/*
 * Resolves PDPConfigHelper from Koin lazily, on each instance's first read of value.
 */
package io.galvidor.main.provider

import com.b2w.productpage.interfaces.PDPConfigHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class PdpConfigHelperLazy : KoinComponent {
    val value: PDPConfigHelper by inject()
}
