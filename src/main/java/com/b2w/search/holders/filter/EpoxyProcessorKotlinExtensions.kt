/*
 * Kotlin DSL entry points for adding filter-screen Epoxy models inside a ModelCollector block,
 * such as an Epoxy controller's buildModels. Each of the eight functions creates its
 * underscore-suffixed model, runs the caller's initializer on it through the matching Builder
 * interface, and only then adds it to the collector. Attributes such as id or title are therefore
 * set before the model is collected. The initializer is crossinline because it is called from
 * inside the apply lambda, where a non-local return is not allowed.
 */
package com.b2w.search.holders.filter

// @formatter:off
inline fun com.airbnb.epoxy.ModelCollector.headerFilterHolder(
    crossinline modelInitializer:
         HeaderFilterHolderBuilder .() -> Unit
) {
    // Example: headerFilterHolder { id("price"); title("Price") } builds one HeaderFilterHolder_,
    // sets both attributes on it, and adds exactly one model.
    HeaderFilterHolder_()
        .apply {
            modelInitializer()
        }
        .let { add(it) }
}
// @formatter:on



// @formatter:off
inline fun com.airbnb.epoxy.ModelCollector.headerOptionFilterHolder(
    crossinline modelInitializer:
         HeaderOptionFilterHolderBuilder .() -> Unit
) {
    HeaderOptionFilterHolder_()
        .apply {
            modelInitializer()
        }
        .let { add(it) }
}
// @formatter:on



// @formatter:off
inline fun com.airbnb.epoxy.ModelCollector.moreItemsFilterHolder(
    crossinline modelInitializer:
         MoreItemsFilterHolderBuilder .() -> Unit
) {
    MoreItemsFilterHolder_()
        .apply {
            modelInitializer()
        }
        .let { add(it) }
}
// @formatter:on



// @formatter:off
inline fun com.airbnb.epoxy.ModelCollector.optionFilterHolder(
    crossinline modelInitializer:
         OptionFilterHolderBuilder .() -> Unit
) {
    OptionFilterHolder_()
        .apply {
            modelInitializer()
        }
        .let { add(it) }
}
// @formatter:on



// @formatter:off
inline fun com.airbnb.epoxy.ModelCollector.ratingSearchFilterHolder(
    crossinline modelInitializer:
         RatingSearchFilterHolderBuilder .() -> Unit
) {
    RatingSearchFilterHolder_()
        .apply {
            modelInitializer()
        }
        .let { add(it) }
}
// @formatter:on



// @formatter:off
inline fun com.airbnb.epoxy.ModelCollector.sliderSearchFilterHolder(
    crossinline modelInitializer:
         SliderSearchFilterHolderBuilder .() -> Unit
) {
    SliderSearchFilterHolder_()
        .apply {
            modelInitializer()
        }
        .let { add(it) }
}
// @formatter:on



// @formatter:off
inline fun com.airbnb.epoxy.ModelCollector.sortSearchFilterHolder(
    crossinline modelInitializer:
         SortSearchFilterHolderBuilder .() -> Unit
) {
    SortSearchFilterHolder_()
        .apply {
            modelInitializer()
        }
        .let { add(it) }
}
// @formatter:on



// @formatter:off
inline fun com.airbnb.epoxy.ModelCollector.switchFilterHolder(
    crossinline modelInitializer:
         SwitchFilterHolderBuilder .() -> Unit
) {
    // This follows the same create, configure, then add order as every function above.
    SwitchFilterHolder_()
        .apply {
            modelInitializer()
        }
        .let { add(it) }
}
// @formatter:on
