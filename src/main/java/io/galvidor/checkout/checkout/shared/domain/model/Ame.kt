/*
 * Holds an Ame title and content as a parcelable value, so it can be passed between Android
 * components.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ame(
    val title: String,
    val content: String
) : Parcelable
