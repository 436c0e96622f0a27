package com.b2w.utils.extensions

import android.widget.ImageView

private const val BASE_POSITION = 0f

private const val REVERSE_POSITION = -180f

// Toggles between the base rotation and the given position.
fun ImageView.spin(position: Float = REVERSE_POSITION) {
    // Any nonzero rotation, not only the given position, resets to zero.
    rotation = if (rotation != BASE_POSITION) BASE_POSITION else position
}
