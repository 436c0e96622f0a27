/*
 * Outcomes of an installment lookup: loading, error, empty, or success carrying a Bin. The
 * isNewInstalments flag on success is mutable and defaults to true.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.state

import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Bin

sealed class GetInstallmentState {
    data class StateSuccess(val bin: Bin, var isNewInstalments: Boolean = true) : GetInstallmentState()
    object StateLoading : GetInstallmentState()
    object StateError : GetInstallmentState()
    object StateEmpty : GetInstallmentState()
}
