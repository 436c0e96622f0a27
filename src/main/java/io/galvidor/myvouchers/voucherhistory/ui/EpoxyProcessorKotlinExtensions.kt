/*
 * Lets Epoxy controllers add a voucher history row through a builder block.
 */
package io.galvidor.myvouchers.voucherhistory.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.voucherHistoryHolder(modelInitializer: VoucherHistoryHolderBuilder.() -> Unit) {
    add(VoucherHistoryHolder_().apply { modelInitializer() })
}
