/*
 * Decodes images using the application Context injected through Koin, returning a Result instead
 * of throwing. The URI decode opens the source twice. The first pass reads only the dimensions;
 * the second decodes with a sample size chosen from a requested pixel budget.
 */
package com.b2w.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Base64

import kotlin.math.sqrt

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object BitmapUtils : KoinComponent{

    private val applicationContext by inject<Context>()

    fun getBitmapFromBase64(base64string: String) = runCatching {
        val base64String = base64string
        val imageAsBytes: ByteArray = Base64.decode(base64String, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
        BitmapDrawable(applicationContext.resources, bitmap)
    }

    fun decodeSampledBitmapFromUri(uri: Uri, reqResolution: Int) = runCatching {
        with(BitmapFactory.Options()){
            // The first pass fills outWidth and outHeight without allocating pixels, and use
            // closes that stream before the second open.
            inJustDecodeBounds = true
            applicationContext.contentResolver.openInputStream(uri).use {
                BitmapFactory.decodeStream(it, null, this)
            }
            inSampleSize = calculateInSampleSize(this, reqResolution)
            inJustDecodeBounds = false
            applicationContext.contentResolver.openInputStream(uri).use {
                // A null decode on the second pass becomes a failed Result.
                BitmapFactory.decodeStream(it, null, this) ?: throw Exception("no bitmap decoded")
            }
        }
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqResolution: Int): Int {
        // Raw pixel count of the image
        val res = options.outWidth * options.outHeight
        var inSampleSize = 1

        if (res > reqResolution) {
            // For example, a 4000x3000 image (12,000,000 px) with reqResolution 1,000,000 gives
            // sqrt(12) = 3.46, truncated to 3.
            inSampleSize = sqrt(res.toDouble() / reqResolution).toInt()
        }
        return inSampleSize
    }
}
