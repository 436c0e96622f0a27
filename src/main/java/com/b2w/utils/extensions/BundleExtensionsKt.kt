/*
 * Bundle helpers: toMap keeps only keys whose value reads as a String and drops the rest.
 * getCompatParcelable uses the typed lookup on API 33 and later, and the untyped one below that.
 */
package com.b2w.utils.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

fun Bundle.toMap(): Map<String, Any> = keySet()
        .map { it to (getString(it) ?: return@map null) }
        .filterNotNull()
        .toMap()

inline fun <reified T : Parcelable> Bundle.getCompatParcelable(key: String?): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION") getParcelable(key)
        }
