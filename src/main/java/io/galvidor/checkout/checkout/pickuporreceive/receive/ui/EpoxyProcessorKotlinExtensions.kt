/*
 * Lets an Epoxy model-building block add a `ReceiveAddressHolder_` configured by the given builder
 * lambda.
 */
package io.galvidor.checkout.checkout.pickuporreceive.receive.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.receiveAddressHolder(modelInitializer: ReceiveAddressHolderBuilder.() -> Unit) {
  add(ReceiveAddressHolder_().apply(modelInitializer))
}
