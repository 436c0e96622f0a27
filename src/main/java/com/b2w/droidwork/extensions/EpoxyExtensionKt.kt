/*
 * Epoxy DSL helpers that build and add a carousel in one call, fill it from a list, or make random
 * ids.
 */
package com.b2w.droidwork.extensions

import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import java.util.UUID

fun EpoxyController.carousel(modelInitializer: CarouselModelBuilder.() -> Unit) {
    CarouselModel_().apply(modelInitializer).addTo(this)
}

inline fun <T> CarouselModelBuilder.withModelsFrom(
    items: List<T>,
    modelBuilder: (T) -> EpoxyModel<*>
) {
    // Each item maps to one model, and list order is kept.
    models(items.map { modelBuilder(it) })
}

fun EpoxyController.randomID(): String {
    // Each call returns a new UUID, so ids differ between rebuilds.
    return UUID.randomUUID().toString()
}
