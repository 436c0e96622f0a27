package com.b2w.uicomponents

import com.airbnb.epoxy.ModelCollector

/**
 * A DSL builder for the [com.b2w.uicomponents.B2WCarousel] view for Epoxy.
 */
infix fun ModelCollector.b2WCarousel(modelInitializer: B2WCarouselModelBuilder.() -> Unit) {
    // The initializer configures the model before it is added.
    add(B2WCarouselModel_().apply(modelInitializer))
}
