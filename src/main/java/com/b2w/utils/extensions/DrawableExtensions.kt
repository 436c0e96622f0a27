/*
 * Both helpers tint through DrawableCompat.wrap and return nothing. setCompatTintList accepts null
 * to clear the tint list.
 */
package com.b2w.utils.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.setCompatTintList(tint: ColorStateList?){
    DrawableCompat.wrap(this).setTintList(tint)
}

fun Drawable.setCompatTint(@ColorInt tint: Int){
    DrawableCompat.wrap(this).setTint(tint)
}
