/*
 * A navigation component that holds an optional title and a list of image items for one page
 * position.
 */
package com.b2w.spacey.model

data class SpaceyZionNavigation(
    override val id: String,
    val position: String,
    override val type: String,
    val navigationTitle: String?,
    val items: List<SpaceyImage>,
    val debugInfo: String
) : SpaceyComponent
