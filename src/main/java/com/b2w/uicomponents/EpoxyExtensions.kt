/*
 * Maps each item through the builder and sets the resulting list as the carousel's models.
 */
package com.b2w.uicomponents

import com.airbnb.epoxy.EpoxyModel

fun <T> B2WCarouselModelBuilder.withModelsFrom(
        items: List<T>,
        modelBuilder: (T) -> EpoxyModel<*>
) {
    models(items.map(modelBuilder))
}
