/*
 * Builder helpers that create each Epoxy model, apply the caller's initializer block, then add it
 * to the collector.
 */
package io.galvidor.checkout.checkout.pickuporreceive.stores.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.storeItemHolder(modelInitializer: StoreItemHolderBuilder.() -> Unit) {
  add(StoreItemHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.zipCodeChooseStoreHolder(modelInitializer:
    ZipCodeChooseStoreHolderBuilder.() -> Unit) {
  add(ZipCodeChooseStoreHolder_().apply { modelInitializer() })
}
