/*
 * Holds a button text together with a deeplink that is already parsed.
 */
package com.b2w.spacey.model

import android.net.Uri

data class Action(
    val text: String,
    val deeplink: Uri
)
