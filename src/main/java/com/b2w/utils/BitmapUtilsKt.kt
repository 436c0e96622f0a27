/*
 * Compresses a bitmap to a stream, first scaling it down so its pixel count stays within
 * maxResolution. Any thrown error is passed to onFailure, if given, instead of propagating.
 */
@file:JvmName("BitmapUtilsKt")

package com.b2w.utils

import android.graphics.Bitmap

import java.io.OutputStream

import kotlin.math.sqrt

fun Bitmap.compress(outputStream: OutputStream, compressFormat: Bitmap.CompressFormat, quality: Int, maxResolution: Int = Int.MAX_VALUE,
     onFailure: ((Throwable) -> Unit)? = null){
    runCatching {
        var bmp = this
        val res = bmp.width * bmp.height
        if (res > maxResolution) {
            // Scaling each side by sqrt(max/res) scales the area by max/res. For example,
            // 2000x1000 with a max of 500,000 gives 0.5 and so 1000x500.
            with(sqrt(maxResolution.toDouble() / res)){
                val oldbmp = bmp
                bmp = Bitmap.createScaledBitmap(bmp, (bmp.width * this).toInt(), (bmp.height * this).toInt(), true)
                // When scaling happens, the receiver bitmap itself is recycled, so callers must
                // not use it afterwards.
                oldbmp.recycle()
            }
        }
        bmp.compress(compressFormat, quality, outputStream)
    }.getOrElse {
        onFailure?.invoke(it)
    }
}
