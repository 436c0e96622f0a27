/*
 * Groups menu items into one SpaceyComponent typed "zion-menu" by default.
 */
package com.b2w.spacey.model

data class SpaceyMenu(
    override val id: String,
    override val type: String = "zion-menu",
    val items: List<SpaceyMenuItem>
): SpaceyComponent
