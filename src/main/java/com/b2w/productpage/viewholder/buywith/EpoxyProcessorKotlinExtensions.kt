/*
 * Collector DSL entry points for the buy-with models. Each function creates the model class whose
 * name ends in an underscore, runs the caller's initializer on its builder, and adds the result to
 * the collector.
 */
package com.b2w.productpage.viewholder.buywith

inline fun com.airbnb.epoxy.ModelCollector.buyWithMainProductHolder(modelInitializer: com.b2w.productpage.viewholder.buywith.BuyWithMainProductHolderBuilder.() -> kotlin.Unit) {
  add(com.b2w.productpage.viewholder.buywith.BuyWithMainProductHolder_().apply { modelInitializer() })
}

/**
 * This works like the function above, with the recommendation model in its place.
 */
inline fun com.airbnb.epoxy.ModelCollector.buyWithRecommendationHolder(modelInitializer: com.b2w.productpage.viewholder.buywith.BuyWithRecommendationHolderBuilder.() -> kotlin.Unit) {
  add(com.b2w.productpage.viewholder.buywith.BuyWithRecommendationHolder_().apply { modelInitializer() })
}
