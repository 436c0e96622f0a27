/*
 * Lets Epoxy model-building code add a configured PaymentItemHolder_ through a builder lambda.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
fun ModelCollector.paymentItemHolder(modelInitializer: PaymentItemHolderBuilder.() -> Unit) {
    add(PaymentItemHolder_().apply(modelInitializer))
}
