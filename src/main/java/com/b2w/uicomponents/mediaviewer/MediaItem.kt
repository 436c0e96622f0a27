/*
 * Parcelable media entry holding a Uri and an optional file name.
 */
package com.b2w.uicomponents.mediaviewer

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaItem(val uri: Uri, val fileName: String? = null) : Parcelable
