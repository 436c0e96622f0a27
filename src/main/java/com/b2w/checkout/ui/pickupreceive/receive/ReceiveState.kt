/*
 * Screen states for the receive tab; the zip code errors form their own subgroup.
 */
package com.b2w.checkout.ui.pickupreceive.receive

sealed class ReceiveState {
  object Loading : ReceiveState()
  object Success : ReceiveState()
  object Error : ReceiveState()
  sealed class ZipcodeError : ReceiveState() {
    object NoAddressWithZipcodeError : ZipcodeError()
    object CantDeliveryError : ZipcodeError()
  }
}
