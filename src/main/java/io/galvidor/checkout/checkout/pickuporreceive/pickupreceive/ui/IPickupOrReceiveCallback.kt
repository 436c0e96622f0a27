/*
 * Callback for the result of an address selection: the chosen address, or cancellation.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui

import io.galvidor.checkout.checkout.shared.domain.model.Address

interface IPickupOrReceiveCallback {

    fun onSelectAddress(address: Address)

    fun onCancelledSelectAddress()
}
