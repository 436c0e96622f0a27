/*
 * Declares a callback that receives a selected Address instance.
 */
package com.b2w.checkout.ui.pickupreceive

import com.b2w.checkout.model.Address

interface IPickupOrReceiveCallback {

    fun onSelectAddress(address: Address)
}
