/*
 * Each helper creates the underscore-suffixed model, applies the caller's builder lambda to it,
 * then adds it to the ModelCollector, so the model is fully configured before it is collected.
 */
package com.b2w.checkout.ui.voucher.holder

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.accountVoucherItemHolder(modelInitializer: AccountVoucherItemHolderBuilder.() -> Unit) {
    add(AccountVoucherItemHolder_().apply {
        modelInitializer()
    })
}

fun ModelCollector.addedVoucherFormHolder(modelInitializer: AddedVoucherFormHolderBuilder.() -> Unit) {
    add(AddedVoucherFormHolder_().apply {
        modelInitializer()
    })
}

fun ModelCollector.addedVoucherItemHolder(modelInitializer: AddedVoucherItemHolderBuilder.() -> Unit) {
    add(AddedVoucherItemHolder_().apply {
        modelInitializer()
    })
}
