/*
 * Kotlin DSL builders for voucher list holders: each creates an underscored holder model, runs the
 * caller's initializer block on it to set its attributes, then adds it to the collecting
 * controller.
 */
package io.galvidor.checkout.checkout.payment.voucher.ui.holder

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs before add, so ids and attributes must be set inside the block.
 */
fun ModelCollector.accountVoucherItemHolder(modelInitializer: AccountVoucherItemHolderBuilder.() -> kotlin.Unit) {
    add(AccountVoucherItemHolder_().apply { modelInitializer() })
}

fun ModelCollector.addedVoucherFormHolder(modelInitializer: AddedVoucherFormHolderBuilder.() -> kotlin.Unit) {
    add(AddedVoucherFormHolder_().apply { modelInitializer() })
}

fun ModelCollector.addedVoucherItemHolder(modelInitializer: AddedVoucherItemHolderBuilder.() -> kotlin.Unit) {
    add(AddedVoucherItemHolder_().apply { modelInitializer() })
}
