/*
 * DSL helper that builds a carousel model, applies the caller's initializer and adds the model to
 * the collector.
 */
package io.galvidor.checkout.cart.ui.conflict.holder

import com.airbnb.epoxy.ModelCollector

// Kotlin extensions
fun ModelCollector.cartConflictStoreCarousel(modelInitializer: CartConflictStoreCarouselModelBuilder.() -> Unit) {
    add(CartConflictStoreCarouselModel_().apply(modelInitializer))
}
