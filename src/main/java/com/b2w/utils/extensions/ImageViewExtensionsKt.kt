package com.b2w.utils.extensions

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.b2w.droidwork.B2WPicasso
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.squareup.picasso.Callback
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Transformation

private const val BASE_POSITION = 0f
private const val REVERSE_POSITION = -180f

/**
 * When user clicks this imageView, this extension opens [deeplink] through [openDeeplink].
 */
fun ImageView.setDeeplink(deeplink: String) {
    setOnClickListener {
        it.context.openDeeplink(deeplink)
    }
}

/**
 * Toggles between 0 and position: 0 goes to -180, then -180 goes back to 0. Any other non-zero
 * rotation also resets to 0.
 */
fun ImageView.spin(position: Float = REVERSE_POSITION) {
    rotation = if (rotation == BASE_POSITION) position else BASE_POSITION
}

fun ImageView.load(
    url: String?,
    extras: ((RequestCreator) -> RequestCreator)? = null,
    callback: Callback? = null,
    placeholder: Int? = null,
    shimmerLoadingEnabled: Boolean = false,
    loadAsCircle: Boolean = false
) {
    // A null or blank URL returns before any request, so the view keeps whatever image it already
    // shows.
    if (url.isNullOrBlank()) return
    var requestCreator: RequestCreator = B2WPicasso.with(this.context).load(url)
    // RequestCreator is mutable, so the extras are applied to the same instance
    extras?.invoke(requestCreator)
    // The resource placeholder is applied only without shimmerLoadingEnabled. With it, the shimmer
    // drawable is set as the placeholder instead.
    requestCreator = placeholder?.takeIf { !shimmerLoadingEnabled }?.let { id -> requestCreator.placeholder(id) } ?: requestCreator
    requestCreator = if (shimmerLoadingEnabled) {
        requestCreator.placeholder(getShimmerDrawable())
    } else {
        requestCreator
    }
    if (loadAsCircle) requestCreator = requestCreator.transform(CircleTransformation)
    requestCreator.into(this, callback)
}

fun ImageView.load(@DrawableRes resourceId: Int, callback: Callback? = null) {
    if (resourceId != 0) { // 0 means default Android resource identifier not found
        this.setImageResource(resourceId)
        callback?.onSuccess()
    }
}

fun ImageView.load(drawable: Drawable?) {
    drawable?.let { drawableNotNull ->
        setImageDrawable(drawableNotNull)
    }
}

fun ImageView.setHeightFromImageSize(
    imageWidth: Int,
    imageHeight: Int,
    componentColumns: Int = 1
) {
    // A zero in any input would divide by zero below, so the height is then left unchanged.
    if (imageWidth != 0 && imageHeight != 0 && componentColumns != 0) {
        // Column width is truncated before scaling. Example: 1080 px screen, 2 columns, 400x300
        // image gives 540 * 300 / 400 = 405.
        minimumHeight = (this.context.screenWidthInPx() / componentColumns) * imageHeight / imageWidth
    }
}

/**
 * Crops the loaded bitmap to the largest centred circle.
 */
private object CircleTransformation : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        val circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (square != source) square.recycle()
        source.recycle()
        return circle
    }

    override fun key() = "circle"
}

/**
 * Builds a new drawable on every call, so each view runs its own animation.
 */
private fun getShimmerDrawable(): ShimmerDrawable {
    val shimmer = Shimmer.AlphaHighlightBuilder()
        .setDuration(1800) // how long the shimmering animation takes to do one full sweep
        .setBaseAlpha(0.7f) // the alpha of the underlying children
        .setHighlightAlpha(0.6f) // the shimmer alpha amount
        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        .setAutoStart(true)
        .build()

    return ShimmerDrawable().apply {
        setShimmer(shimmer)
    }
}
