/*
 * One menu entry with a title and deeplink, typed "zion-menu-item" by default.
 */
package com.b2w.spacey.model

data class SpaceyMenuItem(
    override val id: String,
    override val type: String = "zion-menu-item",
    val title: String,
    val deeplink: String
) : SpaceyComponent
