/*
 * Slideshow component whose images list may hold null entries.
 */
package com.b2w.spacey.model

data class SpaceyZionSlideShow(
    override val id: String,
    override val type: String = "zion-slideshow",
    val images: List<SpaceyComponent?>,
    val debugInfo: String,
) : SpaceyComponent
