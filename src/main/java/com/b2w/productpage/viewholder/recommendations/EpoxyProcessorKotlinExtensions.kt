/*
 * Adds a new RecommendationsItemTitle_ model, configured by the given builder block, to the
 * collector.
 */
package com.b2w.productpage.viewholder.recommendations

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.recommendationsItemTitle(
    modelInitializer: RecommendationsItemTitleBuilder.() -> Unit) {
    add(RecommendationsItemTitle_().apply(modelInitializer))
}
