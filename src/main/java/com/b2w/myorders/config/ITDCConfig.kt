/*
 * Exposes whether the feature read by TDCConfig is switched on.
 */
package com.b2w.myorders.config

interface ITDCConfig {
    val enabled: Boolean
}
