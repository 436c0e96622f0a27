/*
 * Converts dp counts to pixels with the system display metrics; dpOf and dpFor give Java the same
 * conversion.
 */
package com.b2w.utils.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * The fraction is truncated, so 2.75 px becomes 2.
 */
val Int.dp
    get() = applyDimension(TypedValue.COMPLEX_UNIT_DIP).toInt()

private fun Int.applyDimension(unit: Int): Float = TypedValue.applyDimension(
    unit,
    this.toFloat(),
    Resources.getSystem().displayMetrics
)

@JvmName("dpOf")
fun Int.getDp(): Int = dp

@JvmName("dpFor")
fun getDp(value: Int): Int = value.dp
