/*
 * Holds an optional tracking URL, which is null by default.
 */
package com.b2w.catalog.models

data class ClickTracking(val trackingUrl: String? = null)
