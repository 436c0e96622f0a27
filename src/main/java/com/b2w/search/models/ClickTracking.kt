/*
 * Wraps an optional tracking URL, which is null when no argument is given.
 */
package com.b2w.search.models

data class ClickTracking(
    val trackingUrl: String? = null,
)
