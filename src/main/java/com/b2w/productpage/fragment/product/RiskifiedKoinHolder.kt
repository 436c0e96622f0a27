/*
 * Exposes Riskified through a KoinComponent, resolved lazily on the first read of value.
 */
package com.b2w.productpage.fragment.product

import io.galvidor.core.security.riskified.Riskified
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class RiskifiedKoinHolder : KoinComponent {
    val value: Riskified by inject()
}
