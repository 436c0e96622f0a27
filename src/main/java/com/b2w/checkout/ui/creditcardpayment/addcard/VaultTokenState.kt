/*
 * Vault token request states; only success carries data, the VaultToken, while the others are
 * singletons.
 */
package com.b2w.checkout.ui.creditcardpayment.addcard

import com.b2w.checkout.model.creditcard.VaultToken

sealed class VaultTokenState {
    data class StateSuccess(val vaultToken: VaultToken) : VaultTokenState()
    object StateEmpty : VaultTokenState()
    object StateLoading: VaultTokenState()
    object StateError : VaultTokenState()
}
