/*
 * String helpers for card expiry text, HTML parsing, email checks, accent removal, YouTube video
 * ids and blank checks. Card values are split, parsed and reformatted by position. Any parse
 * failure gives back an empty string or the input unchanged.
 */
package com.b2w.utils.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.regex.Pattern

/**
 * Takes the first two characters, so "07/25" gives "07". Input shorter than two characters gives
 * "".
 */
fun String.month() = runCatching { substring(0, 2) }.getOrDefault("")

/**
 * Takes the characters at indexes 3 and 4 with "20" in front, so "07/25" gives "2025". Input
 * shorter than five characters gives "".
 */
fun String.year() = runCatching { "20" + substring(3, 5) }.getOrDefault("")

fun String.getFromHtml(
    mode: Int? = null
): Spanned {
    val htmlParseFlag = mode ?: Html.FROM_HTML_MODE_COMPACT
    // Below API N the mode argument is ignored.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, htmlParseFlag)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun String.isValidEmail(): Boolean {
    return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.unaccent(): String {
    // NFD splits accented letters into a base letter plus combining marks, which the regex
    // removes, so "ação" becomes "acao".
    val regex = Regex("\\p{InCombiningDiacriticalMarks}+")
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return regex.replace(temp, "")
}

/**
 * Extract video id from a string link.
 *
 * @return video id.
 */
fun String.extractVideoIdFromUrlToYoutube(): String? {
    // Patterns are tried in order and the first match wins. The last one matches any leading run
    // of letters, digits and hyphens. It can match nothing at all, so the result is then "" rather
    // than null.
    val webUrlList = arrayOf("\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)", "^([A-Za-z0-9\\-]*)")
    val videoUrlLink = youTubeLinkWithoutProtocolAndDomain(this)

    var i = 0
    while (i < webUrlList.size) {
        val compiledPattern = Pattern.compile(webUrlList[i])
        val matcher = compiledPattern.matcher(videoUrlLink)

        if (matcher.find()) {
            return matcher.group(1)
        }
        i++
    }

    return null
}

private fun youTubeLinkWithoutProtocolAndDomain(url: String): String {
    val compiledPattern = Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/")
    val matcher = compiledPattern.matcher(url)

    return if (matcher.find()) {
        url.replace(matcher.group(), "")
    } else {
        url
    }
}

/**
 * The literal text "null" also counts as blank.
 */
fun String?.isReallyNotBlank() = !isNullOrBlank() && this != "null"

/**
 * Two nulls are equal. Null against any string is not equal.
 */
fun String?.equalsIgnoreCase(other: String?) = this.equals(other, ignoreCase = true)

fun String.formatValidateCard(): String {
    // "2025-07" becomes "07-25". Text that cannot be parsed is returned as given.
    val inputFormat = SimpleDateFormat("yyyy-MM")
    val outputFormat = SimpleDateFormat("MM-yy")
    return runCatching {
        inputFormat.parse(this)?.run(outputFormat::format) ?: this
    }.onFailure {
        it.printStackTrace()
    }.getOrDefault(this)
}

/**
 * A blank text counts as no value.
 */
fun String.orNull(): String? = takeIf { it.isNotBlank() }
