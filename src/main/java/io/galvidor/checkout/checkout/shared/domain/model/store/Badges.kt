/*
 * Four string fields, made Parcelable by Parcelize so instances can be passed through Android
 * Bundles.
 */
package io.galvidor.checkout.checkout.shared.domain.model.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Badges(
    val type: String,
    val text: String,
    val color: String,
    val backgroundColor: String
) : Parcelable
