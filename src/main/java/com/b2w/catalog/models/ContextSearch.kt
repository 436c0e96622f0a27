/*
 * Holds two non-null strings: an enabled placeholder and filter text.
 */
package com.b2w.catalog.models

data class ContextSearch(val enabledPlaceholder: String, val filterText: String)
