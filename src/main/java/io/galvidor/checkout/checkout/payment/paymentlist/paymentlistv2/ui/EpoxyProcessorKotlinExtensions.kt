/*
 * Builds a PaymentItemHolderV2_ model, runs the caller's initializer on it, and adds it to the
 * collector.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlistv2.ui

import com.airbnb.epoxy.ModelCollector

@SuppressWarnings("NonExistentClass")
inline fun ModelCollector.paymentItemHolderV2(modelInitializer: PaymentItemHolderV2Builder.() -> Unit) {
  val modelView = PaymentItemHolderV2_()
  modelView.modelInitializer()
  add(modelView)
}
