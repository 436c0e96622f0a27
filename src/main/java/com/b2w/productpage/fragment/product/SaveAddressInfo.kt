/*
 * Suspending extension that forwards an address to the fragment's account session address manager
 * for saving.
 */
package com.b2w.productpage.fragment.product

import com.b2w.dto.model.b2wapi.address.Address

internal suspend fun ProductFragment.saveAddressInfo(
    address: Address
) {
    accountSessionAddressManager.saveAddressInfoWithObservable(address)
}
