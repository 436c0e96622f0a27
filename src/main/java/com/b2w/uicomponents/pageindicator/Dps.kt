/*
 * Converts dp to pixels by system density, truncating: 3.dp at density 1.5 gives 4.
 */
package com.b2w.uicomponents.pageindicator

import android.content.res.Resources

val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
val Float.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
