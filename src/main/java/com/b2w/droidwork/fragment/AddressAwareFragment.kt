package com.b2w.droidwork.fragment

import com.b2w.dto.model.AddressStorage

/**
 * A fragment whose content depends on the address chosen in the geolocation bar; the host
 * activity hands each new address on.
 */
abstract class AddressAwareFragment : B2WBaseFragment() {
    abstract fun onGeolocationBarAddressChange(addressStorage: AddressStorage)
}
