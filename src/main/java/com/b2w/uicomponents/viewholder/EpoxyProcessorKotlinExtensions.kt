/*
 * Provides builder functions for adding these models inside a ModelCollector. Each function
 * creates the matching underscore-suffixed model, runs the caller's block on it to set attributes,
 * then adds the model to the collector.
 */
package com.b2w.uicomponents.viewholder

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.collapseItemHolder(modelInitializer: CollapseItemHolderBuilder.() -> Unit) {
    add(CollapseItemHolder_().also(modelInitializer))
}

inline fun ModelCollector.errorHandlerHolder(modelInitializer: ErrorHandlerHolderBuilder.() -> Unit) {
    add(ErrorHandlerHolder_().also(modelInitializer))
}

inline fun ModelCollector.seeMoreHolder(modelInitializer: SeeMoreHolderBuilder.() -> Unit) {
    add(SeeMoreHolder_().also(modelInitializer))
}
