package com.b2w.droidwork.analytics

/**
 * A screen to track: its name and its page type.
 */
data class Page(
    val name: String,
    val type: String?
)
