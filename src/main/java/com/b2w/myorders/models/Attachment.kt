/*
 * Immutable attachment record; every field is nullable and defaults to null.
 */
package com.b2w.myorders.models

import android.net.Uri

data class Attachment(
    val uri: Uri? = null,
    val name: String? = null,
    val size: String? = null,
    val contentType: String? = null,
    val fileUploadedStringJson: String? = null,
)
