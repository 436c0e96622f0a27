/*
 * Adds a HeaderTitleHolder to an Epoxy model list, configured by the given block.
 */
package io.galvidor.checkout.checkout.shared.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.headerTitleHolder(modelInitializer: HeaderTitleHolderBuilder.() -> Unit) {
    val viewModel = HeaderTitleHolder_().apply(modelInitializer)
    add(viewModel)
}
