/*
 * Kotlin DSL entry points for building Epoxy models inside a ModelCollector: each function creates
 * the matching underscore-suffixed model class, runs the caller's block on it through its builder
 * interface, and adds the result to the collector. Models are added in call order.
 */
package com.b2w.search.holders

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.autoCorrectHolder(
    modelInitializer: AutoCorrectHolderBuilder.() -> Unit
) {
    // The block runs before add, so attributes are already set when the collector receives the
    // model.
    add(
        AutoCorrectHolder_().apply(modelInitializer)
    )
}

/**
 * The block must set spaceyComponent, since it is lateinit and bind reads it.
 */
fun ModelCollector.carouselItemHolder(
    modelInitializer: CarouselItemHolderBuilder.() -> Unit
) {
    add(
        CarouselItemHolder_().apply(modelInitializer)
    )
}

/**
 * The block must set onClearAllFiltersClickListener, which is lateinit and read on every tap.
 */
fun ModelCollector.clearAllFilterHolder(
    modelInitializer: ClearAllFilterHolderBuilder.() -> Unit
) {
    add(
        ClearAllFilterHolder_().apply(modelInitializer)
    )
}

fun ModelCollector.filterBarHolder(
    modelInitializer: FilterBarHolderBuilder.() -> Unit
) {
    add(
        FilterBarHolder_().apply(modelInitializer)
    )
}

fun ModelCollector.loadingProgressBarHolder(
    modelInitializer: LoadingProgressBarHolderBuilder.() -> Unit
) {
    add(
        LoadingProgressBarHolder_().apply(modelInitializer)
    )
}

fun ModelCollector.productHorizontalHolder(
    modelInitializer: ProductHorizontalHolderBuilder.() -> Unit
) {
    add(
        ProductHorizontalHolder_().apply(modelInitializer)
    )
}

fun ModelCollector.quantityItemsHolder(
    modelInitializer: QuantityItemsHolderBuilder.() -> Unit
) {
    add(
        QuantityItemsHolder_().apply(modelInitializer)
    )
}

fun ModelCollector.ratingInfoFilterHolder(
    modelInitializer: RatingInfoFilterHolderBuilder.() -> Unit
) {
    add(
        RatingInfoFilterHolder_().apply(modelInitializer)
    )
}

fun ModelCollector.ratingSelectedFilterHolder(
    modelInitializer: RatingSelectedFilterHolderBuilder.() -> Unit
) {
    add(
        RatingSelectedFilterHolder_().apply(modelInitializer)
    )
}

fun ModelCollector.textSelectedFilterHolder(
    modelInitializer: TextSelectedFilterHolderBuilder.() -> Unit
) {
    add(
        TextSelectedFilterHolder_().apply(modelInitializer)
    )
}
