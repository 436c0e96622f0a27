/*
 * Declares three actions for a zip code without a registered address.
 */
package com.b2w.checkout.ui.pickupreceive

interface INonRegisteredZipCodeActions {

    fun onRegisterAddressForZipCode()

    fun onRegisterAddress()

    fun onSeeSavedAddressesClick()
}
