/*
 * Holds latitude and longitude as Doubles, made Parcelable by Parcelize, and nothing checks their
 * ranges.
 */
package io.galvidor.checkout.checkout.shared.domain.model.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Geolocation(
    val latitude: Double,
    val longitude: Double
) : Parcelable
