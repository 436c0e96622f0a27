package io.galvidor.checkout.cart.ui.list.holder

import com.airbnb.epoxy.ModelCollector

/**
 * Builds an `AddressHolder` model and adds it to the collector.
 *
 * @see AddressHolder_
 */
inline fun ModelCollector.addressHolder(
    modelInitializer: AddressHolderBuilder.() -> Unit
) {
    // The initializer runs on the model before it is added, so its properties are set by then.
    add(AddressHolder_().apply(modelInitializer))
}

/**
 * Builds a `CartNativeHolder` model and adds it to the collector.
 *
 * @see CartNativeHolder_
 */
inline fun ModelCollector.cartNativeHolder(
    cartNativeHolderContract: CartNativeHolder.ICartNativeHolderContract,
    modelInitializer: CartNativeHolderBuilder.() -> Unit
) {
    // The contract goes in through the constructor, not the initializer.
    add(CartNativeHolder_(cartNativeHolderContract).apply(modelInitializer))
}

/**
 * Builds a `StoreInfoCartHolder` model and adds it to the collector.
 *
 * @see StoreInfoCartHolder_
 */
inline fun ModelCollector.storeInfoCartHolder(
    modelInitializer: StoreInfoCartHolderBuilder.() -> Unit
) {
    add(StoreInfoCartHolder_().apply(modelInitializer))
}
