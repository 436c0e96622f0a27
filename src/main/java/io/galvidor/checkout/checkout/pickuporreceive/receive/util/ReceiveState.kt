/*
 * Screen states for receive delivery; both zip code failures share the ZipcodeError parent, so a
 * single branch handles them.
 */
package io.galvidor.checkout.checkout.pickuporreceive.receive.util

sealed class ReceiveState {
    object Loading : ReceiveState()

    object Error : ReceiveState()

    object Success : ReceiveState()

    sealed class ZipcodeError : ReceiveState() {
        object NoAddressWithZipcodeError : ZipcodeError()
        object CantDeliveryError : ZipcodeError()
    }
}
