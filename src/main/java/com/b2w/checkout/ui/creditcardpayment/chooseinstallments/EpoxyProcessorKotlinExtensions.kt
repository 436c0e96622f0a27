/*
 * Builder-style DSL helper that adds one configured InstallmentItemHolder_ model to an Epoxy
 * collector.
 */
package com.b2w.checkout.ui.creditcardpayment.chooseinstallments

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.installmentItemHolder(modelInitializer: InstallmentItemHolderBuilder.() -> Unit) {
    add(InstallmentItemHolder_().apply { modelInitializer() })
}
