/*
 * Converts a Location to a maps LatLng from its lat and long.
 */
package com.b2w.dto.model.my_orders

import com.google.android.gms.maps.model.LatLng

fun Location.toLatLng(): LatLng {
    return LatLng(lat, long)
}
