package io.galvidor.checkout.checkout.pickuporreceive.pickup.util

import io.galvidor.checkout.checkout.shared.domain.model.Freight

/**
 * Only PendingSchedulingForSelectedLocation carries data. Every other state is a singleton
 * compared by identity.
 */
sealed class PickupState {
    object EmptyState : PickupState()
    object Loading : PickupState()
    object UnavailableService : PickupState()
    object Success : PickupState()
    object Error : PickupState()

    /**
     * The selected location still needs a delivery schedule for the given freight.
     */
    class PendingSchedulingForSelectedLocation(val freight: Freight) : PickupState()
}
