/*
 * Outcomes of a vault-token request: loading, error, empty, or success carrying the resulting
 * VaultToken.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.state

import io.galvidor.checkout.checkout.shared.domain.model.creditcard.VaultToken

sealed class VaultTokenState {
	data class StateSuccess(val vaultToken: VaultToken) : VaultTokenState()
	object StateLoading : VaultTokenState()
	object StateError : VaultTokenState()
	object StateEmpty : VaultTokenState()
}
