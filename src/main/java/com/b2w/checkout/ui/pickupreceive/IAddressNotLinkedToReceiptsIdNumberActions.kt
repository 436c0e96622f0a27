/*
 * Declares a single action that links an address to an ID number.
 */
package com.b2w.checkout.ui.pickupreceive

interface IAddressNotLinkedToReceiptsIdNumberActions {

    fun linkAddressToIdNumber()
}
