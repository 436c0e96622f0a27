package com.b2w.utils.extensions

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.AnyRes

fun Resources.getResourceUri(@AnyRes resId: Int): Uri {
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(getResourcePackageName(resId))
        .appendPath(getResourceTypeName(resId))
        .appendPath(getResourceEntryName(resId))
        .build()
}
