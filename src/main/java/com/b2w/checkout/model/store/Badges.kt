package com.b2w.checkout.model.store

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so badges can travel in Bundles.
 */
@Parcelize
data class Badges(
    val type: String,
    val text: String,
    val color: String,
    val backgroundColor: String
) : Parcelable
