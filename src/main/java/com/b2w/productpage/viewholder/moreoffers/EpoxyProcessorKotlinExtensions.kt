/*
 * Kotlin DSL helpers for Epoxy: each extension creates the matching generated underscore-suffixed
 * model, runs the caller's builder lambda on it to set its attributes, and adds it to the
 * collector.
 */
package com.b2w.productpage.viewholder.moreoffers

import com.airbnb.epoxy.ModelCollector

/**
 * Because apply runs the initializer first, the model is fully configured by the time add receives
 * it.
 */
fun ModelCollector.freightSearchInputHolder(modelInitializer: FreightSearchInputHolderBuilder.() -> Unit) {
  add(FreightSearchInputHolder_().apply(modelInitializer))
}

fun ModelCollector.moreOffersItemHolder(modelInitializer: MoreOffersItemHolderBuilder.() -> Unit) {
  add(MoreOffersItemHolder_().apply(modelInitializer))
}

fun ModelCollector.moreOffersProductDetailsHolder(modelInitializer: MoreOffersProductDetailsHolderBuilder.() -> Unit) {
  add(MoreOffersProductDetailsHolder_().apply(modelInitializer))
}

fun ModelCollector.moreOffersV2ItemHolder(modelInitializer: MoreOffersV2ItemHolderBuilder.() -> Unit) {
  add(MoreOffersV2ItemHolder_().apply(modelInitializer))
}

fun ModelCollector.moreOffersV2ProductDetailsHolder(modelInitializer: MoreOffersV2ProductDetailsHolderBuilder.() -> Unit) {
  add(MoreOffersV2ProductDetailsHolder_().apply(modelInitializer))
}
