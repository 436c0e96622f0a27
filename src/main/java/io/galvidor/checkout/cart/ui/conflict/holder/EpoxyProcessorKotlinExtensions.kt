/*
 * DSL helpers for Epoxy controllers. Each one creates the matching holder model, runs the caller's
 * initializer on it to set attributes, and then appends it to the collector in call order.
 */
package io.galvidor.checkout.cart.ui.conflict.holder

import com.airbnb.epoxy.ModelCollector

// Kotlin extensions
fun ModelCollector.cartConflictStoreItemHolder(modelInitializer: CartConflictStoreItemHolderBuilder.() -> Unit) {
    add(CartConflictStoreItemHolder_().apply(modelInitializer))
}

fun ModelCollector.cartConflictStoreNameHolder(modelInitializer: CartConflictStoreNameHolderBuilder.() -> Unit) {
    add(CartConflictStoreNameHolder_().apply(modelInitializer))
}


fun ModelCollector.cartConflictStoreNotIncludedAlertHolder(modelInitializer: CartConflictStoreNotIncludedAlertHolderBuilder.() -> Unit) {
    add(CartConflictStoreNotIncludedAlertHolder_().apply(modelInitializer))
}
