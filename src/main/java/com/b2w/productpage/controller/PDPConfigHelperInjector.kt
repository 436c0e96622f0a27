/*
 * Holds a PDPConfigHelper that Koin resolves lazily when value is first read.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.PDPConfigHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class PDPConfigHelperInjector : KoinComponent {
    val value by inject<PDPConfigHelper>()
}
