/*
 * Adds a RepurchaseCardHolder_ model, configured by the given builder lambda, to the collector.
 */
package com.b2w.uicomponents.repurchase

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.repurchaseCardHolder(modelInitializer: RepurchaseCardHolderBuilder.() -> Unit) {
    add(RepurchaseCardHolder_().apply(modelInitializer))
}
