/*
 * Shows a toast whose text is first formatted with formatREDText, short by default.
 */
package io.galvidor.red.utils

import android.content.Context
import android.widget.Toast

fun Context.showREDToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    showREDToast(getText(resId), duration)
}

fun Context.showREDToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, formatREDText(text), duration).show()
}
