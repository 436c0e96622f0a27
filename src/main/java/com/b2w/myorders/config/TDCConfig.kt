/*
 * Reports whether the "tdc" feature is enabled, re-reading the flag on every access.
 */
package com.b2w.myorders.config

import io.galvidor.core.config.IConfigProvider

class TDCConfig(config: IConfigProvider) : ITDCConfig {
    private val feature = config.getFeatureByKey(featureKey = "tdc")
    override val enabled get() = feature.isFeatureEnabled
}
