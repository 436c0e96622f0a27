/*
 * Rasterizes a vector drawable resource into an ARGB_8888 bitmap at the drawable's intrinsic size
 * and wraps it as a Google Maps BitmapDescriptor. The result is null when the drawable cannot be
 * loaded.
 */
package com.b2w.myorders.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import com.b2w.utils.extensions.getCompatDrawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object MapUtils {
    fun getBitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
        return context.getCompatDrawable(vectorResId)?.let { vectorDrawable ->
            vectorDrawable.setBounds(
                    0, 0,
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight
            )
            val bitmap = Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
            )
            vectorDrawable.draw(Canvas(bitmap))
            // Returns from the whole function, so the let expression only yields a value, null,
            // when getCompatDrawable returns null.
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
