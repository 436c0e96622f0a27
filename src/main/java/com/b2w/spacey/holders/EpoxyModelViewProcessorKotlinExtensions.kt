/*
 * Adds a Kotlin DSL function that creates, configures and adds a slideshow carousel model in one
 * call.
 */
package com.b2w.spacey.holders

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.slideShowCarousel(modelInitializer: SlideShowCarouselModelBuilder.() -> Unit) {
    add(
        SlideShowCarouselModel_().apply(modelInitializer)
    )
}
