/*
 * Closed set of states for the pickup-or-receive flow, so a `when` over them can be exhaustive;
 * most are payload-free singletons, while two carry data.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.util

import com.b2w.uicomponents.summarypreview.model.SummaryPreview

sealed class PickupReceiveState {
    object RegisterNewAddress : PickupReceiveState()
    object PickupAlternativeAddress : PickupReceiveState()
    object ErrorNonRegisteredZipcode : PickupReceiveState()
    object RegisterAddressForZipCode : PickupReceiveState()
    /**
     * The preview defaults to null, so `Loaded()` is a valid state without one.
     */
    data class Loaded(val summaryPreview: SummaryPreview? = null) : PickupReceiveState()
    object Loading : PickupReceiveState()
    object ErrorNoFreightOption : PickupReceiveState()
    data class DefinedCheckoutAddress(val zipCode: String) : PickupReceiveState()
    object Error : PickupReceiveState()
    object PickupAddressFinished : PickupReceiveState()
}
