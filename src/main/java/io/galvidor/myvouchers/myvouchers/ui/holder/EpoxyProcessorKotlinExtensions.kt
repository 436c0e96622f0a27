/*
 * Gives Kotlin builders for the four card models. Each function creates the matching model
 * instance, runs the caller's initializer on it through its builder type, and adds it to the
 * collector. @JvmSynthetic hides these functions from Java, and inline lets the initializer lambda
 * be inlined at the call site.
 */
package io.galvidor.myvouchers.myvouchers.ui.holder

import com.airbnb.epoxy.ModelCollector

@JvmSynthetic
inline fun ModelCollector.availableVoucherCardHolder(
        modelInitializer: AvailableVoucherCardHolderBuilder.() -> Unit
) {
    val model = AvailableVoucherCardHolder_().apply(modelInitializer)
    add(model)
}

@JvmSynthetic
inline fun ModelCollector.baseVoucherCardHolder(
        modelInitializer: BaseVoucherCardHolderBuilder.() -> Unit
) {
    val model = BaseVoucherCardHolder_().apply(modelInitializer)
    add(model)
}

@JvmSynthetic
inline fun ModelCollector.blockedVoucherCardHolder(
        modelInitializer: BlockedVoucherCardHolderBuilder.() -> Unit
) {
    val model = BlockedVoucherCardHolder_().apply(modelInitializer)
    add(model)
}

@JvmSynthetic
inline fun ModelCollector.voucherCardHolder(
        modelInitializer: VoucherCardHolderBuilder.() -> Unit
) {
    val model = VoucherCardHolder_().apply(modelInitializer)
    add(model)
}
