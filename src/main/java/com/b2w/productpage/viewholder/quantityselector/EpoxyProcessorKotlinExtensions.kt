/*
 * Adds a new QuantitySelectorItemHolder_ model, configured by the given builder block, to the
 * collector.
 */
package com.b2w.productpage.viewholder.quantityselector

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.quantitySelectorItemHolder(
        modelInitializer: QuantitySelectorItemHolderBuilder.() -> Unit) {
    add(QuantitySelectorItemHolder_().apply(modelInitializer))
}
