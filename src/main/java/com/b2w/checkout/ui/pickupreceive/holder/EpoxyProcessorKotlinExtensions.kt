/*
 * Kotlin DSL helpers that add each checkout Epoxy model to a ModelCollector through a builder
 * lambda. Every function creates the generated underscore subclass of its model, runs the caller's
 * initializer on it to set attributes, and then adds the configured model to the collector.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import com.airbnb.epoxy.ModelCollector

/**
 * Suppress silences warnings for helpers that have no caller.
 */
@Suppress("unused")
fun ModelCollector.addAddressHolder(modelInitializer: AddAddressHolderBuilder.() -> Unit) {
  // apply runs the initializer before add, so every attribute the model needs must be set inside
  // the lambda.
  add(AddAddressHolder_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.alertMessageHolder(modelInitializer: AlertMessageHolderBuilder.() -> Unit) {
  // alertMessage and alertLevel are lateinit in the model, so leaving them unset here makes bind
  // throw.
  add(AlertMessageHolder_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.checkoutButtonHolder(modelInitializer: CheckoutButtonHolderBuilder.() -> Unit) {
  // title must be set to a real string resource here, since the default 0 fails in bind.
  add(CheckoutButtonHolder_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.freightItemHolder(modelInitializer: FreightItemHolderBuilder.() -> Unit) {
  add(FreightItemHolder_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.nonRegisteredZipCodeActionsHolder(modelInitializer: NonRegisteredZipCodeActionsHolderBuilder.() -> Unit) {
  add(NonRegisteredZipCodeActionsHolder_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.pickupAuthorizeOtherPersonForm(modelInitializer: PickupAuthorizeOtherPersonFormBuilder.() -> Unit) {
  add(PickupAuthorizeOtherPersonForm_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.pickupAuthorizeOtherPersonHeader(modelInitializer: PickupAuthorizeOtherPersonHeaderBuilder.() -> Unit) {
  add(PickupAuthorizeOtherPersonHeader_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.pickupStoreHolder(modelInitializer: PickupStoreHolderBuilder.() -> Unit) {
  add(PickupStoreHolder_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.receiveAddressHolder(modelInitializer: ReceiveAddressHolderBuilder.() -> Unit) {
  add(ReceiveAddressHolder_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.zipCodeHolder(modelInitializer: ZipCodeHolderBuilder.() -> Unit) {
  add(ZipCodeHolder_().apply(modelInitializer))
}
