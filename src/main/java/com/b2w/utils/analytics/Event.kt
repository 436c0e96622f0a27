/*
 * Analytics event with a required action and an optional category and label.
 */
package com.b2w.utils.analytics

open class Event(
        val category: String? = null,
        val action: String,
        val label: String? = null
)
