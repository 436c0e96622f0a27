/*
 * Defines a URL span that draws links without an underline. A helper swaps each URLSpan in a
 * SpannableString for that span, keeping each span's range and changing the passed string in
 * place.
 */
package com.b2w.utils.text

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline(url: String) : URLSpan(url) {

	override fun updateDrawState(ds: TextPaint) {
		// Super runs first so the link colour is still applied; the underline it turns on is then
		// cleared.
		super.updateDrawState(ds)
		ds.isUnderlineText = false

	}

	companion object {
		fun replaceUrlSpan(s: SpannableString): SpannableString {
			val spans = s.getSpans(0, s.length, URLSpan::class.java)
			for (span in spans) {
				val start = s.getSpanStart(span)
				val end =
						s.getSpanEnd(span)
				s.removeSpan(span)
				val noUnderlineSpan = URLSpanNoUnderline(span.url)
				s.setSpan(noUnderlineSpan, start, end, 0)
			}
			return s
		}
	}
}
