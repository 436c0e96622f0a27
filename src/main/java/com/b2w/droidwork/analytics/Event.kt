/*
 * Holds one tracked event's category, action and optional label.
 */
package com.b2w.droidwork.analytics

data class Event(
    val category: String,
    val action: String,
    val label: String? = null
)
