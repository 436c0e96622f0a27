/*
 * Mirrors the session's current address onto the activity's geolocation bar, ignoring emissions
 * equal to the last selected address.
 */
package com.b2w.droidwork.activity

import com.b2w.dto.model.AddressStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private class AddressSubscription (
    private val activity : BaseActionBarActivity
) {
    suspend fun collect(coroutineScope: CoroutineScope) {
      // An emission equal to lastSelectedAddress, e.g. the same address twice in a row, returns
      // early and changes nothing.
      activity.sessionManager.currentAddress.collectLatest { address: AddressStorage? ->
          if (address == activity.lastSelectedAddress) return@collectLatest

          activity.lastSelectedAddress = address

          activity.updateGeolocationBarAddress()

          // A null address still refreshes the bar above but fires no change callback.
          address?.let { activity.onGeolocationBarAddressChange(it) }
      }
    }
}
