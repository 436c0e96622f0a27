/*
 * Adds builder-style carousels to EpoxyController. The new model is configured by the lambda and
 * then added, and withModelsFrom maps each item to a model. randomID returns a new UUID string on
 * every call.
 */
package com.b2w.utils.extensions

import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

import java.util.UUID

fun EpoxyController.carousel(modelInitializer: CarouselModelBuilder.() -> Unit) {
    CarouselModel_().run {
        // The lambda runs before addTo, so the model is fully set up when the controller takes it.
        modelInitializer()
        addTo(this@carousel)
    }
}

fun <T : Any?> CarouselModelBuilder.withModelsFrom(
    items: List<T>,
    modelBuilder: (T) -> EpoxyModel<*>
) {
    models(items.map { modelBuilder(it) })
}

fun EpoxyController.randomID(): String = UUID.randomUUID().toString()
