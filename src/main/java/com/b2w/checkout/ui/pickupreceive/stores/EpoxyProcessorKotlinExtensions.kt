/*
 * DSL helpers for buildModels: each one creates the generated holder model, applies the caller's
 * initializer block, then adds the configured model to the collector.
 */
package com.b2w.checkout.ui.pickupreceive.stores

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.storeItemHolder(modelInitializer: StoreItemHolderBuilder.() -> Unit) {
    StoreItemHolder_().apply(modelInitializer)
        .let { add(it) }
}

inline fun ModelCollector.zipCodeChooseStoreHolder(modelInitializer: ZipCodeChooseStoreHolderBuilder.() -> Unit) {
    ZipCodeChooseStoreHolder_().apply(modelInitializer)
        .let { add(it) }
}
