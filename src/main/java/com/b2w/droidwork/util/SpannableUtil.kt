/*
 * Builds styled Android text. A regex-driven builder copies text through while giving each match a
 * custom typeface and/or colour, and two helpers colour or strike through a whole string. The
 * regex builder rebuilds the output piece by piece with Matcher.appendReplacement and appendTail,
 * so it knows where each match ends up and can place spans there.
 */
package com.b2w.droidwork.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StrikethroughSpan
import com.b2w.utils.logging.CrashlyticsUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

object SpannableUtil {

    /**
     * Being a MetricAffectingSpan, it applies the typeface both when text is measured and when it
     * is drawn, so line layout matches the glyphs shown.
     */
    class CustomTypefaceSpan(private val newType: Typeface) : MetricAffectingSpan() {

        override fun updateDrawState(ds: TextPaint) {
            ds.typeface = newType
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = newType
        }
    }

    /**
     * Logs to Crashlytics and returns null if anything throws, such as an invalid regex. With "Buy
     * 2 now", regex "\\d+" and a colour, the text is unchanged and "2" is coloured. Adding
     * replaceRegex "\\d" and replacement "two" styles "two" instead.
     */
    fun spannableStringMaker(text: String?, regex: String?, typeface: Typeface? = null, colorSpan: Int? = null, replaceRegex: String? = null, replacement: String = ""): SpannableStringBuilder? {
        try {
            val result = StringBuffer()
            val spannable = SpannableStringBuilder()

            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(text.toString())
            while (matcher.find()) {
                result.setLength(0)
                val iteratedString = matcher.group().substring(0, matcher.group().length)
                val replacedIteratedString = if (replaceRegex == null) iteratedString else iteratedString.replace(replaceRegex.toRegex(), replacement)
                // The matched text is appended literally, so '$' and '\' are not treated as group references
                matcher.appendReplacement(result, Matcher.quoteReplacement(replacedIteratedString))
                spannable.append(result.toString())
                // result ends with the possibly replaced match, so the span starts that many
                // characters before the new end. After appending "Buy two" (length 7), it starts
                // at 7 - 3 = 4.
                val oldLength = spannable.length - replacedIteratedString.length
                if (typeface != null) spannable.setSpan(CustomTypefaceSpan(typeface), oldLength, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (colorSpan != null) spannable.setSpan(ForegroundColorSpan(colorSpan), oldLength, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            result.setLength(0)
            matcher.appendTail(result)
            spannable.append(result.toString())
            return spannable

        } catch (e: Exception) {
            CrashlyticsUtils.logException(e, "SpannableUtil.spannableStringMaker", mutableMapOf<String, String>("text" to text.toString(), "regex" to regex.toString()))
        }
        return null
    }

    fun colorSimpleSpannableStringMaker(text: String?, color: Int): SpannableStringBuilder {
        val spannableColor = SpannableStringBuilder(text)
        spannableColor.setSpan(ForegroundColorSpan(color), 0, spannableColor.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableColor
    }

    fun strikeSpannableStringMaker(string: String?): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(string)
        spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, 0)
        return spannableString
    }

}
