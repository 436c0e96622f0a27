/*
 * Opens a deep link as an ACTION_VIEW intent for the parsed URI, or checks whether one can be
 * opened.
 */
package com.b2w.droidwork.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.b2w.droidwork.CrashlyticsUtils

fun Context.openDeeplink(deeplink: String, newTask: Boolean = false) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        // This is needed when the Context is not an Activity; assigning flags replaces any
        // existing flags.
        if (newTask) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this.startActivity(intent)
    } catch (exception: Throwable) {
        exception.printStackTrace()
        CrashlyticsUtils.logException(
            exception, "Activity Not Open", hashMapOf("Deeplink" to deeplink)
        )

    }
}

fun Context.canOpenDeeplink(deeplink: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
    // Returns true only if some installed activity resolves the intent.
    return intent.resolveActivity(this.packageManager) != null

}
