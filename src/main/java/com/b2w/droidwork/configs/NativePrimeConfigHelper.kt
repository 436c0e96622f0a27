/*
 * Decides whether native prime is active, using the native_prime feature that Koin's
 * IConfigProvider supplies once at object initialization.
 */
package com.b2w.droidwork.configs

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object NativePrimeConfigHelper: KoinComponent {

    private val configProvider: IConfigProvider by inject()

    val feature: IFeature = configProvider.getFeatureByKey("native_prime")

    @JvmStatic
    val isActive: Boolean
        get() {
            // This is true only when the feature is on and its isActive extra is true; either one
            // alone gives false.
            return feature.isFeatureEnabled && feature.getBooleanExtraValue("isActive", false)
        }
}
