/*
 * Kotlin DSL helper: builds an InstallmentItemHolder_, applies the block, adds it to the
 * collector.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.chooseinstallments.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.installmentItemHolder(modelInitializer: InstallmentItemHolderBuilder.() -> Unit) {
    add(InstallmentItemHolder_().apply { modelInitializer() })
}
