/*
 * Reads color state lists and drawables from a TypedArray. When the entry is a resource reference
 * it prefers AppCompatResources; otherwise it falls back to the TypedArray's own getter.
 */
package com.b2w.utils.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

fun TypedArray.getCompatColorStateList(context: Context, index: Int): ColorStateList? {
    if (hasValue(index)) {
        val resourceId = getResourceId(index, 0)
            .takeIf { it != 0 }
        if (resourceId != null) {
            // A null result from AppCompat falls through to getColorStateList below instead of
            // returning.
            AppCompatResources.getColorStateList(context, resourceId)?.let {
                return it
            }
        }
    }
    return getColorStateList(index)
}

fun TypedArray.getCompatDrawable(context: Context, index: Int): Drawable? {
    if (hasValue(index)) {
        val resourceId = getResourceId(index, 0)
            .takeIf { it != 0 }
        if (resourceId != null) {
            AppCompatResources.getDrawable(context, resourceId)?.let {
                return it
            }
        }
    }
    return getDrawable(index)
}
