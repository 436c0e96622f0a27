package com.b2w.checkout.model.store

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Coordinates are unchecked, so out-of-range values and NaN are accepted unchanged.
 */
@Parcelize
data class Geolocation(
    val latitude: Double,
    val longitude: Double
) : Parcelable
