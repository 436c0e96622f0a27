/*
 * Kotlin builder helpers for adding filter models to an Epoxy ModelCollector. Each function
 * creates a fresh instance of the matching underscore-suffixed model class and runs the caller's
 * initializer lambda with that instance as receiver. It then adds the configured model to the
 * collector. Each call adds exactly one model, so the order of calls sets the order of the models.
 */
package com.b2w.catalog.holders.filter

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.headerOptionFilterHolder(
  modelInitializer: HeaderOptionFilterHolderBuilder.() -> Unit
) {
  // apply runs the initializer before add, so attributes and id are already set when the collector
  // receives the model.
  add(HeaderOptionFilterHolder_().apply {
      modelInitializer()
  })
}


fun ModelCollector.sortSearchFilterHolder(
  modelInitializer: SortSearchFilterHolderBuilder.() -> Unit
) {
  add(SortSearchFilterHolder_().apply {
      modelInitializer()
  })
}


fun ModelCollector.ratingSearchFilterHolder(
  modelInitializer: RatingSearchFilterHolderBuilder.() -> Unit
) {
  add(RatingSearchFilterHolder_().apply {
      modelInitializer()
  })
}


fun ModelCollector.headerFilterHolder(
  modelInitializer: HeaderFilterHolderBuilder.() -> Unit
) {
  add(HeaderFilterHolder_().apply {
      modelInitializer()
  })
}


fun ModelCollector.switchFilterHolder(
  modelInitializer: SwitchFilterHolderBuilder.() -> Unit
) {
  add(SwitchFilterHolder_().apply {
      modelInitializer()
  })
}


fun ModelCollector.baseHeaderFilterHolder(
  modelInitializer: BaseHeaderFilterHolderBuilder.() -> Unit
) {
  // Adds the base header model itself, separate from its two subclasses added above.
  add(BaseHeaderFilterHolder_().apply {
      modelInitializer()
  })
}


fun ModelCollector.optionFilterHolder(
  modelInitializer: OptionFilterHolderBuilder.() -> Unit
) {
  add(OptionFilterHolder_().apply {
      modelInitializer()
  })
}


fun ModelCollector.moreItemsFilterHolder(
  modelInitializer: MoreItemsFilterHolderBuilder.() -> Unit
) {
  add(MoreItemsFilterHolder_().apply {
      modelInitializer()
  })
}


fun ModelCollector.toggleFilterHolder(
  modelInitializer: ToggleFilterHolderBuilder.() -> Unit
) {
  add(ToggleFilterHolder_().apply {
      modelInitializer()
  })
}
