/*
 * Gives Epoxy's ModelCollector one builder-style function per holder model; each creates the
 * matching underscore-suffixed model, runs the caller's initializer on it to set attributes, then
 * adds it.
 */
package com.b2w.searchautocomplete.holder

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.priceReaderHolder(modelInitializer: PriceReaderHolderBuilder.() -> Unit) {
  add(PriceReaderHolder_().apply { modelInitializer() })
}

fun ModelCollector.suggestionHeaderHolder(modelInitializer: SuggestionHeaderHolderBuilder.() -> Unit) {
  add(SuggestionHeaderHolder_().apply { modelInitializer() })
}

fun ModelCollector.suggestionItemHolder(modelInitializer: SuggestionItemHolderBuilder.() -> Unit) {
  add(SuggestionItemHolder_().apply { modelInitializer() })
}
