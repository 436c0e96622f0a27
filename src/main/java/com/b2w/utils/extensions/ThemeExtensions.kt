/*
 * Reads colors, color state lists, drawables and style values from a theme by attribute, each
 * through resolveAttribute with references followed. A failed lookup is reported to Crashlytics.
 * After that, most of these functions return null, while getColor keeps going.
 */
package com.b2w.utils.extensions

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.res.ResourcesCompat
import com.b2w.utils.logging.CrashlyticsUtils

fun Resources.Theme.getColor(@AttrRes attrResId: Int): Int {
    val typedValue = TypedValue()
    // A failed lookup is only logged. Execution continues into the branch choice below with the
    // unfilled TypedValue.
    if (!resolveAttribute(attrResId, typedValue, true)) {
        CrashlyticsUtils.logException(Exception("Not found color for attribute $attrResId"))
    }
    // A nonzero resourceId means the attribute pointed at a color resource, which is loaded
    // against this theme. Otherwise data holds the inline color value.
    return if (typedValue.resourceId != 0) {
        ResourcesCompat.getColor(resources, typedValue.resourceId, this)
    } else {
        typedValue.data
    }
}

fun Resources.Theme.getColorStateList(@AttrRes attrResId: Int): ColorStateList? {
    val typedValue = TypedValue()
    return if (resolveAttribute(attrResId, typedValue, true)) {
        // Same split as getColor: a resource is loaded as a full state list, and an inline color
        // is wrapped as a single-state list.
        if (typedValue.resourceId != 0) {
            ResourcesCompat.getColorStateList(resources, typedValue.resourceId, this)
        } else {
            ColorStateList.valueOf(typedValue.data)
        }
    } else {
        CrashlyticsUtils.logException(Exception("Not found color for attribute $attrResId"))
        null
    }
}

fun Resources.Theme.getDrawableByAttribute(@AttrRes attrResId: Int): Drawable? {
    val typedValue = TypedValue()
    return if (resolveAttribute(attrResId, typedValue, true)) {
        ResourcesCompat.getDrawable(resources, typedValue.resourceId, this)
    } else {
        CrashlyticsUtils.logException(Exception("Not found drawable for attribute $attrResId"))
        null
    }
}

fun Resources.Theme.getStyleResId(@AttrRes attrResId: Int): Int? {
    val typedValue =
        TypedValue()
    return if (resolveAttribute(attrResId, typedValue, true)) {
        // Returns the raw data field of the resolved value, not its resourceId.
        typedValue.data
    } else {
        CrashlyticsUtils.logException(Exception("Not found style for attribute $attrResId"))
        null
    }
}
