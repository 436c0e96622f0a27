/*
 * Kotlin DSL helpers that each create a generated Epoxy model, run the caller's builder block on
 * it, and add it to the collector.
 */
package com.b2w.checkout.ui.paymentlist.holder

import com.airbnb.epoxy.ModelCollector

/**
 * The block runs before add, so the model is already configured when it is collected.
 */
fun ModelCollector.couponItemHolder(modelInitializer: CouponItemHolderBuilder.() -> Unit) {
    add(
        CouponItemHolder_().apply { modelInitializer() }
    )
}

fun ModelCollector.paymentItemHolder(modelInitializer: PaymentItemHolderBuilder.() -> Unit) {
    add(
        PaymentItemHolder_().apply { modelInitializer() }
    )
}

fun ModelCollector.paymentSectionTextHolder(modelInitializer: PaymentSectionTextHolderBuilder.() -> Unit) {
    add(
        PaymentSectionTextHolder_().apply { modelInitializer() }
    )
}
