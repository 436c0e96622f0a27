/*
 * Puts an image into an ImageView from a URL via B2WPicasso, from a resource id, or from a
 * Drawable; each overload skips empty input.
 */
package com.b2w.droidwork.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.b2w.droidwork.B2WPicasso
import com.squareup.picasso.Callback
import com.squareup.picasso.RequestCreator
import org.apache.commons.lang3.StringUtils

fun ImageView.load(
    url: String?,
    extras: (RequestCreator.() -> RequestCreator)? = null,
    callback: Callback? = null
) {
    // A null or blank URL loads nothing, and the callback is never called.
    if (StringUtils.isNotBlank(url)) {
        val requestCreator = B2WPicasso.with(context).load(url).apply {
            // The lambda's return value is discarded, so options take effect only by changing this
            // same request.
            extras?.invoke(this)
        }
        requestCreator.into(this, callback)
    }
}

fun ImageView.load(resourceId: Int, callback: Callback? = null) {
    // Zero counts as no resource; otherwise the image is set at once and onSuccess fires right
    // away.
    if (resourceId != 0) {
        setImageResource(resourceId)
        callback?.onSuccess()
    }
}

fun ImageView.load(drawable: Drawable?) {
    drawable?.let {
        setImageDrawable(it)
    }
}
