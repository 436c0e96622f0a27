/*
 * Kotlin DSL helpers that let a ModelCollector, such as an Epoxy controller, create a generated
 * card model, configure it through that model's builder interface in the lambda, and collect it.
 * Each helper is inline, so the lambda is not allocated. The vertical and horizontal helpers are
 * public and the rest are internal to the module.
 */
package com.b2w.uicomponents.productcard

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda runs before add, so every attribute it sets is already in place when the model is
 * collected.
 */
inline fun ModelCollector.verticalProductCard(modelInitializer: VerticalProductCardBuilder.() -> Unit) {
    add(
        VerticalProductCard_().apply(modelInitializer)
    )
}

inline fun ModelCollector.horizontalProductCard(modelInitializer: HorizontalProductCardBuilder.() -> Unit) {
    add(
        HorizontalProductCard_().apply(modelInitializer)
    )
}

internal inline fun ModelCollector.dailyOfferCard(modelInitializer: DailyOfferCardBuilder.() -> Unit) {
    add(
        DailyOfferCard_().apply(modelInitializer)
    )
}

internal inline fun ModelCollector.recommendationProductCard(modelInitializer: RecommendationProductCardBuilder.() -> Unit) {
    add(
        RecommendationProductCard_().apply(modelInitializer)
    )
}

internal inline fun ModelCollector.recommendationErrorProductCard(
    modelInitializer: RecommendationErrorProductCardBuilder.() -> Unit
) {
    add(
        RecommendationErrorProductCard_().apply(modelInitializer)
    )
}
