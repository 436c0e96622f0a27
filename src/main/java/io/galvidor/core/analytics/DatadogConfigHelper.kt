/*
 * Supplies the Datadog credentials and the on/off switch that DatadogResources reads.
 */
package io.galvidor.core.analytics

interface DatadogConfigHelper {
    val clientToken: String
    val rumApplicationId: String
    val isEnabled: Boolean
}
