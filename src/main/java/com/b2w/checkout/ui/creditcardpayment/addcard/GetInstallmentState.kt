/*
 * Installment fetch states; success carries the Bin plus a mutable flag, true by default, counted
 * in equality.
 */
package com.b2w.checkout.ui.creditcardpayment.addcard

import com.b2w.checkout.model.creditcard.Bin

sealed class GetInstallmentState {
    data class StateSuccess(val bin: Bin, var isNewInstalments: Boolean = true) : GetInstallmentState()
    object StateEmpty : GetInstallmentState()
    object StateLoading : GetInstallmentState()
    object StateError : GetInstallmentState()
}
