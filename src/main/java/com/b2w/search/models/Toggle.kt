/*
 * Immutable domain model for a toggle entry; selected defaults to false.
 */
package com.b2w.search.models

data class Toggle(
        val id: String?,
        val name: String?,
        val image: String?,
        val link: String?,
        val selected: Boolean = false
)
