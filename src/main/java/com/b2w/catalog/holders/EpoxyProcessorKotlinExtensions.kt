package com.b2w.catalog.holders

/** A generated model for the [ClearAllFilterHolder] class. */
public fun com.airbnb.epoxy.ModelCollector.clearAllFilterHolder(modelInitializer: ClearAllFilterHolderBuilder.() -> kotlin.Unit) {
  // The initializer runs on the new model before add, so every attribute it sets is in place when
  // the collector receives the model. Set onClearAllFiltersClickListener here, since a click on an
  // unset listener throws.
  add(ClearAllFilterHolder_().apply { modelInitializer() })
}

/** A generated model for the [TextSelectedFilterHolder] class. */
public fun com.airbnb.epoxy.ModelCollector.textSelectedFilterHolder(modelInitializer: TextSelectedFilterHolderBuilder.() -> kotlin.Unit) {
  // Each call adds one model. If the initializer throws, add is never reached and nothing is
  // added.
  add(TextSelectedFilterHolder_().apply { modelInitializer() })
}

/** A generated model for the [RatingSelectedFilterHolder] class. */
public fun com.airbnb.epoxy.ModelCollector.ratingSelectedFilterHolder(modelInitializer: RatingSelectedFilterHolderBuilder.() -> kotlin.Unit) {
  add(RatingSelectedFilterHolder_().apply { modelInitializer() })
}

/** A generated model for the [RatingInfoFilterHolder] class. */
public fun com.airbnb.epoxy.ModelCollector.ratingInfoFilterHolder(modelInitializer: RatingInfoFilterHolderBuilder.() -> kotlin.Unit) {
  add(RatingInfoFilterHolder_().apply { modelInitializer() })
}

/** A generated model for the [SortAndVisualizationSelectorHolder] class. */
public fun com.airbnb.epoxy.ModelCollector.sortAndVisualizationSelectorHolder(modelInitializer: SortAndVisualizationSelectorHolderBuilder.() -> kotlin.Unit) {
  add(SortAndVisualizationSelectorHolder_().apply { modelInitializer() })
}

/** A generated model for the [FilterBarHolder] class. */
public fun com.airbnb.epoxy.ModelCollector.filterBarHolder(modelInitializer: FilterBarHolderBuilder.() -> kotlin.Unit) {
  add(FilterBarHolder_().apply { modelInitializer() })
}

/** A generated model for the [AutoCorrectHolder] class. */
public fun com.airbnb.epoxy.ModelCollector.autoCorrectHolder(modelInitializer: AutoCorrectHolderBuilder.() -> kotlin.Unit) {
  add(AutoCorrectHolder_().apply { modelInitializer() })
}

/** A generated model for the [AlertLowerPriceAndRelevanceHolder] class. */
public fun com.airbnb.epoxy.ModelCollector.alertLowerPriceAndRelevanceHolder(modelInitializer: AlertLowerPriceAndRelevanceHolderBuilder.() -> kotlin.Unit) {
  add(AlertLowerPriceAndRelevanceHolder_().apply { modelInitializer() })
}

/** A generated model for the [LoadingProgressBarHolder] class. */
public fun com.airbnb.epoxy.ModelCollector.loadingProgressBarHolder(modelInitializer: LoadingProgressBarHolderBuilder.() -> kotlin.Unit) {
  add(LoadingProgressBarHolder_().apply { modelInitializer() })
}
