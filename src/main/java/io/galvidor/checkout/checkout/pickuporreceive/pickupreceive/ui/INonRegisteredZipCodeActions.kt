/*
 * Callbacks for the actions offered when a zip code has no usable address.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui

interface INonRegisteredZipCodeActions {
    fun onRegisterAddressForZipCode()
    fun onRegisterAddress()
    fun onCancelled() {}
    fun onSeeSavedAddressesClick()
}
