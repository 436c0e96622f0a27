/*
 * Lets Epoxy model-building code add an address row by calling addressToReceiveItemHolder { ... },
 * which configures an AddressToReceiveItemHolder_ before adding it.
 */
package com.b2w.checkout.ui.pickupreceive.address.chooseaddress.holder

import com.airbnb.epoxy.ModelCollector

// Kotlin extension for com.b2w.checkout.ui.pickupreceive.address.chooseaddress.holder.AddressToReceiveItemHolder

public inline fun ModelCollector.addressToReceiveItemHolder(modelInitializer: AddressToReceiveItemHolderBuilder.() -> Unit) {
  add(AddressToReceiveItemHolder_().apply { modelInitializer() })
}
