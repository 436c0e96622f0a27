/*
 * Exposes the Datadog settings held by a Feature through the DatadogConfigHelper interface: the
 * enabled flag plus two extras, client token and RUM application id, each read from the feature on
 * every property access rather than cached.
 */
package com.b2w.droidwork.analytics

import com.b2w.droidwork.model.config.Feature

import io.galvidor.core.analytics.DatadogConfigHelper

/**
 * Class to implement the interface DatadogConfigHelper to get the Datadog feature properties.
 */
class DatadogConfigHelperImplementation(val feature: Feature): DatadogConfigHelper {
    companion object {
        const val DATADOG_FEATURE = "datadog"

        private const val DATADOG_CLIENT_TOKEN = "clientToken"
        private const val DATADOG_CLIENT_TOKEN_DEFAULT = ""

        private const val DATADOG_RUM_APPLICATION_ID = "rumApplicationId"
        private const val DATADOG_RUM_APPLICATION_ID_DEFAULT = ""
    }

    override val isEnabled: Boolean get() = feature.isEnabled

    /**
     * Each extra is read with getExtra using its key and the matching default constant from the
     * companion.
     */
    override val clientToken: String get() = feature.getExtra(DATADOG_CLIENT_TOKEN, DATADOG_CLIENT_TOKEN_DEFAULT)

    override val rumApplicationId: String get() = feature.getExtra(DATADOG_RUM_APPLICATION_ID, DATADOG_RUM_APPLICATION_ID_DEFAULT)
}
