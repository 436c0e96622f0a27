/*
 * Lets a model-building block add each holder row in one call: the function creates the holder's
 * underscore-suffixed model, runs the caller's setup block on it, then adds it to the collector.
 */
package io.galvidor.debugmode.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.googleAnalyticsCardHolder(modelInitializer: GoogleAnalyticsCardHolderBuilder.() -> Unit) {
  // apply runs the setup block before add, so every attribute is already set when the model is
  // collected.
  add(GoogleAnalyticsCardHolder_().apply(modelInitializer))
}

fun ModelCollector.emptyListHolder(modelInitializer: EmptyListHolderBuilder.() -> Unit) {
  add(EmptyListHolder_().apply(modelInitializer))
}

fun ModelCollector.sectionItemCardNetworkingLogHolder(modelInitializer: SectionItemCardNetworkingLogHolderBuilder.() -> Unit) {
  add(SectionItemCardNetworkingLogHolder_().apply(modelInitializer))
}
