/*
 * Kotlin DSL helpers for Epoxy controllers: each one creates the generated underscore subclass of
 * a holder, runs the caller's block on it through its builder interface, and adds the model to the
 * collector.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.shared.ui

import com.airbnb.epoxy.ModelCollector

@Suppress(
    "UNCHECKED_CAST",
    "RedundantUnitReturnType",
    "RedundantSuppression"
)
inline fun ModelCollector.couponItemHolder(modelInitializer: CouponItemHolderBuilder.() -> Unit): Unit {
    add(CouponItemHolder_().apply { modelInitializer() })
}

@Suppress(
    "UNCHECKED_CAST",
    "RedundantUnitReturnType",
    "RedundantSuppression"
)
inline fun ModelCollector.paymentSectionTextHolder(modelInitializer: PaymentSectionTextHolderBuilder.() -> Unit): Unit {
    add(PaymentSectionTextHolder_().apply { modelInitializer() })
}
