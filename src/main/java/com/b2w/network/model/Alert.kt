/*
 * Parcelable alert with a required message and optional level and code.
 */
package com.b2w.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Alert(
    val message: String,
    val level: String?,
    val code: String?
) : Parcelable
