/*
 * Kotlin DSL helpers for building the order summary Epoxy models inside a ModelCollector. Each
 * function creates the matching underscore-suffixed model and runs the caller's block on it
 * through its Builder interface. It then adds the model to the collector. Being inline, each call
 * site avoids allocating the lambda.
 */
package com.b2w.checkout.ui.ordersummary.holder

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.orderSummaryAddressHolder(  modelInitializer: OrderSummaryAddressHolderBuilder.() -> Unit) {
    // apply runs the initializer before add, so every attribute, including the id, is set before
    // the collector receives the model.
    add(OrderSummaryAddressHolder_().apply(modelInitializer))
}

inline fun ModelCollector.orderSummaryPaymentTypeHolder(
    modelInitializer: OrderSummaryPaymentTypeHolderBuilder.() -> Unit
) {
    add(OrderSummaryPaymentTypeHolder_().apply(modelInitializer))
}

inline fun ModelCollector.orderSummaryProductHolder(modelInitializer: OrderSummaryProductHolderBuilder.() -> Unit) {
    add(OrderSummaryProductHolder_().apply(modelInitializer))
}

inline fun ModelCollector.orderSummaryServiceHolder(modelInitializer: OrderSummaryServiceHolderBuilder.() -> Unit) {
    add(OrderSummaryServiceHolder_().apply(modelInitializer))
}

inline fun ModelCollector.orderSummaryTitleHolder(modelInitializer: OrderSummaryTitleHolderBuilder.() -> Unit) {
    add(OrderSummaryTitleHolder_().apply(modelInitializer))
}

inline fun ModelCollector.orderSummaryVirtualDeliveryHolder(
    modelInitializer: OrderSummaryVirtualDeliveryHolderBuilder.() -> Unit
) {
    add(OrderSummaryVirtualDeliveryHolder_().apply(modelInitializer))
}
