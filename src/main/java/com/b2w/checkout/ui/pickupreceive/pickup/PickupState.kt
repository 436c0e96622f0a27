/*
 * Pickup screen states that PickupFragment's pickupState observer turns into views.
 */
package com.b2w.checkout.ui.pickupreceive.pickup

sealed class PickupState {
    object Loading : PickupState()
    object Success : PickupState()
    object Error : PickupState()
    object UnavailableService : PickupState()
    object EmptyState : PickupState()
}
