package com.b2w.droidwork.extensions

import android.os.Build
import android.text.Html
import android.widget.TextView

/**
 * Helper function to set text based on same function in Html class but supporting all versions of Android
 */
fun TextView.setTextWithHtmlFormat(htmlText: String) {
	// Legacy mode on API 24 and up matches the spacing of the deprecated one-argument call.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
		text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
	} else {
		@Suppress("DEPRECATION")
		text = Html.fromHtml(htmlText)
	}
}
