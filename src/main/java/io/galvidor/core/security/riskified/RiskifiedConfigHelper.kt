/*
 * Supplies the shop name and on/off switch that the beacon setup reads.
 */
package io.galvidor.core.security.riskified

interface RiskifiedConfigHelper {
    val shopName: String
    val isEnabled: Boolean
}
