/*
 * Converts an order Location into a Google Maps LatLng using its lat and long.
 */
@file:JvmName("MyOrdersUtilsKt")

package com.b2w.myorders.utils

import com.b2w.dto.model.my_orders.Location
import com.google.android.gms.maps.model.LatLng

fun Location.toLatLng(): LatLng {
    return LatLng(this.lat, this.long)
}
