/*
 * DSL builder that creates an AddressToReceiveItemHolder model, applies the caller's settings, and
 * adds it to the collector.
 */
package io.galvidor.checkout.checkout.pickuporreceive.address.ui

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.addressToReceiveItemHolder(
        modelInitializer: AddressToReceiveItemHolderBuilder.() -> Unit) {

    add(AddressToReceiveItemHolder_().apply { modelInitializer() })
}
