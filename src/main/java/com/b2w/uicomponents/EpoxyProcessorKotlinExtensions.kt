/*
 * Each function gives one holder model an entry point inside an Epoxy model-building block. It
 * creates a new instance of the model's generated underscore subclass, runs the caller's
 * initializer on it through the matching builder interface, and adds the configured model to the
 * receiving ModelCollector.
 */
package com.b2w.uicomponents

import com.airbnb.epoxy.ModelCollector

/**
 * Because the function is inline, the initializer lambda is inlined at each call site. Every
 * attribute has to be set inside the lambda, since add receives the model only after apply
 * returns.
 */
inline fun ModelCollector.collapseRecyclerHolder(modelInitializer: CollapseRecyclerHolderBuilder.() -> Unit) {
    add(CollapseRecyclerHolder_().apply(modelInitializer))
}

inline fun ModelCollector.horizontalDividerHolder(modelInitializer: HorizontalDividerHolderBuilder.() -> Unit) {
    add(HorizontalDividerHolder_().apply(modelInitializer))
}

inline fun ModelCollector.navigationButtonHolder(modelInitializer: NavigationButtonHolderBuilder.() -> Unit) {
    add(NavigationButtonHolder_().apply(modelInitializer))
}

inline fun ModelCollector.primaryButtonHolder(modelInitializer: PrimaryButtonHolderBuilder.() -> Unit) {
    add(PrimaryButtonHolder_().apply(modelInitializer))
}

inline fun ModelCollector.progressIndicatorHolder(modelInitializer: ProgressIndicatorHolderBuilder.() -> Unit) {
    add(ProgressIndicatorHolder_().apply(modelInitializer))
}

inline fun ModelCollector.shimmerHolder(modelInitializer: ShimmerHolderBuilder.() -> Unit) {
    add(ShimmerHolder_().apply(modelInitializer))
}

inline fun ModelCollector.spacingHolder(modelInitializer: SpacingHolderBuilder.() -> Unit) {
    add(SpacingHolder_().apply(modelInitializer))
}

inline fun ModelCollector.textHolder(modelInitializer: TextHolderBuilder.() -> Unit) {
    add(TextHolder_().apply(modelInitializer))
}

inline fun ModelCollector.textHolderV2(modelInitializer: TextHolderV2Builder.() -> Unit) {
    add(TextHolderV2_().apply(modelInitializer))
}
