/*
 * Carousel component with an optional title and itemsToShow and a list of nullable child
 * components.
 */
package com.b2w.spacey.model

data class SpaceyImageCarousel(
    override val id: String,
    override val type: String = "ImageCarousel",
    val itemsToShow: Double?,
    val title: String?,
    val images: List<SpaceyComponent?>,
    val debugInfo: String
) : SpaceyComponent
