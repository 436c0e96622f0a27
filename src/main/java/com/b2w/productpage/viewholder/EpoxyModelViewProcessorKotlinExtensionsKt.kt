/*
 * Kotlin DSL helpers that let a ModelCollector build and add a model inline.
 */
package com.b2w.productpage.viewholder

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.cardNavigationButtonHolder(modelInitializer: CardNavigationButtonHolderModelBuilder.() -> Unit) {
    val model = CardNavigationButtonHolderModel_()
    // The initializer configures the model before it is added, so the collector receives an
    // already set-up model.
    model.modelInitializer()
    this.add(model);
}

public fun ModelCollector.productGalleryCarousel(modelInitializer: ProductGalleryCarouselModelBuilder.() -> Unit) {
    val model = ProductGalleryCarouselModel_()
    model.modelInitializer()
    this.add(model);
}
