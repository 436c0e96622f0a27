/*
 * Reads the shop name and enabled flag from the "riskified" feature config, which is fetched once
 * at construction.
 */
package io.galvidor.core.security.riskified

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature

class RiskifiedConfigHelperImpl(configProvider: IConfigProvider): RiskifiedConfigHelper {

    private val feature: IFeature = configProvider.getFeatureByKey("riskified")

    /**
     * Re-read on each access, passing "store.example" as the default to getExtra.
     */
    override val shopName: String
        get() = feature.getExtra("shopName", "store.example")

    override val isEnabled: Boolean
        get() = feature.isFeatureEnabled
}
