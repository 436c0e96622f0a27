/*
 * Lets a model-building block add each card with a builder lambda, for example
 * addressCardViewHolder { ... }. Each function creates the underscore-suffixed model, runs the
 * initializer on it and adds it to the collector.
 */
package com.b2w.myaccount.epoxy.view_holder

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addAddressCardViewHolder(modelInitializer: AddAddressCardViewHolderBuilder.() -> Unit) {
    add(AddAddressCardViewHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.addressCardViewHolder(modelInitializer: AddressCardViewHolderBuilder.() -> Unit) {
    add(AddressCardViewHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.listDialogItemHolder(modelInitializer: ListDialogItemHolderBuilder.() -> Unit) {
    add(ListDialogItemHolder_().apply { modelInitializer() })
}
