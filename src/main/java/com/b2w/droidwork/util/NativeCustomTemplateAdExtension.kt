/*
 * Returns the ad's image asset as a Drawable, named by the feature's "imageName" extra with
 * "Image" as the default, or null when the ad has no such asset.
 */
package com.b2w.droidwork.util

import android.graphics.drawable.Drawable
import com.b2w.droidwork.application.B2WApplication
import com.google.android.gms.ads.formats.NativeCustomTemplateAd

fun NativeCustomTemplateAd.getDrawable(): Drawable? {
    val imageName =
        B2WApplication.getFeatureByService("react-native-google-ads-banner").getExtra("imageName", "Image")

    return if (getImage(imageName) != null) getImage(imageName).drawable else null
}
