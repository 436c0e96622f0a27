/*
 * Adds a Kotlin builder to Epoxy's ModelCollector that configures a PickupStoreHolder_ model and
 * adds it.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickup.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.pickupStoreHolder(modelInitializer: PickupStoreHolderBuilder.() -> Unit) {
    add(PickupStoreHolder_().apply(modelInitializer))
}
